// Stand-in for Google's ad SDK (com.google.android.gms.ads), which no registry here serves:
// only the members that MainActivity calls, and no network.
package com.google.android.gms.ads;

public abstract class AdListener {

	public void onAdClosed() {
	}
}
