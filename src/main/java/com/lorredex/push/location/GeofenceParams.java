/*
 * Immutable geofence values, made only through the nested Builder, whose setters return the
 * builder for chaining.
 */
package com.lorredex.push.location;

/** A circular geofence: id, centre, radius (m) and expiry time (epoch ms). */
public final class GeofenceParams {
	private final String id;
	private final double latitude;
	private final double longitude;
	private final float radius;
	private final long expire;

	/**
	 * Private, so Builder.build() is the only way to make an instance.
	 */
	private GeofenceParams(String id, double latitude, double longitude, float radius, long expire) {
		this.id = id;
		this.latitude = latitude;
		this.longitude = longitude;
		this.radius = radius;
		this.expire = expire;
	}

	public String getId() { return id; }

	public double getLatitude() { return latitude; }

	public double getLongitude() { return longitude; }

	public float getRadius() { return radius; }

	public long getExpire() { return expire; }

	/**
	 * Fields left unset keep Java defaults: a null id, 0 coordinates, 0 radius and 0 expiry.
	 */
	public static final class Builder {
		private String id;
		private double latitude;
		private double longitude;
		private float radius;
		private long expire;

		/**
		 * The id and the centre are always set together in this one call.
		 */
		public Builder setCenter(String id, double latitude, double longitude) {
			this.id = id;
			this.latitude = latitude;
			this.longitude = longitude;
			return this;
		}

		public Builder setRadius(float radius) { this.radius = radius; return this; }

		public Builder setExpire(long expire) { this.expire = expire; return this; }

		/**
		 * Copies the current values without any check; the fields are not reset, so a second build
		 * gives equal values.
		 */
		public GeofenceParams build() { return new GeofenceParams(id, latitude, longitude, radius, expire); }
	}
}
