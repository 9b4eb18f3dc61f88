/*
 * Derives a TV size range from a viewing distance: setting the distance recomputes both sizes as
 * the distance divided by 3 for the minimum and by 1.5 for the maximum.
 */
package com.vallefen.sizemytv;

public class TvDistanceCalculator {

	private double	viewingDistance	= 0f;
	private double	minTvSize				= 0f;
	private double	maxTvSize				= 0f;

	public TvDistanceCalculator() {
		super();
	}

	public double getViewingDistance() {
		return viewingDistance;
	}

	/**
	 * Calls to setMinTvSize or setMaxTvSize override these values until the distance is set again.
	 */
	public void setViewingDistance(double viewingDistance) {
		double minSizeDivisor = 3.0;
		double maxSizeDivisor = 1.5;
		this.minTvSize = viewingDistance / minSizeDivisor;
		this.maxTvSize = viewingDistance / maxSizeDivisor;
		this.viewingDistance = viewingDistance;
	}


	public double getMinTvSize() {
		return minTvSize;
	}

	public void setMinTvSize(double minTvSize) {
		this.minTvSize = minTvSize;
	}

	public double getMaxTvSize() {
		return maxTvSize;
	}

	public void setMaxTvSize(double maxTvSize) {
		this.maxTvSize = maxTvSize;
	}
}
