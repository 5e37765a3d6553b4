// Stand-in for the ad service's banner sizes: only the BANNER constant that Dosificador names.
package com.google.ads;

public class AdSize {
	public static final AdSize BANNER = new AdSize();
}
