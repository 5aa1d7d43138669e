// Stand-in for Facebook's share content.
package com.facebook.share.c;

public class d_2 {
}
