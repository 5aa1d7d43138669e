// Stand-in for Facebook's share result.
package com.facebook.share;

public class a_2 {
}
