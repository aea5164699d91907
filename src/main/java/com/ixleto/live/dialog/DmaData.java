/*
 * Immutable pair of two flags, isEea and confirm; equality, hashing and the text form all depend
 * on both flags.
 */
package com.ixleto.live.dialog;

public final class DmaData {
	public static final DmaData$Companion Companion = new DmaData$Companion(null);
	public final boolean confirm;
	public final boolean isEea;

	public DmaData(boolean isEea,
				   boolean confirm) {
		this.isEea = isEea;
		this.confirm = confirm;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof DmaData)) return false;
		DmaData dmaData = (DmaData) other;
		if (this.isEea != dmaData.isEea) return false;
		return this.confirm == dmaData.confirm;
	}

	@Override
	public final int hashCode() {
		// The hash is 31 times the isEea bit plus the confirm bit, so the four combinations give
		// 0, 1, 31 and 32 and never collide.
		int i = isEea ? 1 : 0;
		int i2 = i * 31;
		return i2 + (confirm ? 1 : 0);
	}

	@Override
	public final String toString() {
		return "DmaData(isEea=" + isEea + ", confirm=" + confirm + ")";
	}
}
