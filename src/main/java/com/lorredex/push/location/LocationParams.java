/*
 * Immutable request settings, made only through the nested chaining Builder.
 */
package com.lorredex.push.location;

/** How often (ms), how far apart (m) and how precisely fixes are requested. */
public final class LocationParams {
	private final long interval;
	private final float distance;
	private final LocationAccuracy accuracy;

	/**
	 * Private, so Builder.build() is the only way in.
	 */
	private LocationParams(long interval, float distance, LocationAccuracy accuracy) {
		this.interval = interval;
		this.distance = distance;
		this.accuracy = accuracy;
	}

	public long getInterval() { return interval; }

	public float getDistance() { return distance; }

	public LocationAccuracy getAccuracy() { return accuracy; }

	/**
	 * Unset values default to a 0 interval, 0 distance and MEDIUM accuracy; build() copies them
	 * without checks, so setAccuracy(null) yields a null accuracy.
	 */
	public static final class Builder {
		private long interval;
		private float distance;
		private LocationAccuracy accuracy = LocationAccuracy.MEDIUM;

		public Builder setInterval(long interval) { this.interval = interval; return this; }

		public Builder setDistance(float distance) { this.distance = distance; return this; }

		public Builder setAccuracy(LocationAccuracy accuracy) { this.accuracy = accuracy; return this; }

		public LocationParams build() { return new LocationParams(interval, distance, accuracy); }
	}
}
