// Stand-in for Google's ad SDK (com.google.android.gms.ads), which no registry here serves:
// only the members that MainActivity calls, and no network.
package com.google.android.gms.ads;

public class AdRequest {

	public static class Builder {

		public Builder addTestDevice(String deviceId) {
			return this;
		}

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
