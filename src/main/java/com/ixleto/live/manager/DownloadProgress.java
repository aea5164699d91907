/*
 * An immutable snapshot of download progress: bytes so far, the expected total, and whether the
 * transfer is chunked, with equality based on all three values.
 */
package com.ixleto.live.manager;

public final class DownloadProgress {
   public static final DownloadProgress$Companion Companion = new DownloadProgress$Companion(null);
   public final long current;
   public final long total;
   public final boolean isChunked;

   public DownloadProgress(long current, long total, boolean isChunked) {
      this.total = total;
      this.current = current;
      this.isChunked = isChunked;
   }

   @Override
   public String toString() {
      return "DownloadProgress(current=" + this.current + ", total=" + this.total + ", isChunked=" + this.isChunked + ")";
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DownloadProgress)) {
         return false;
      } else {
         DownloadProgress progress = (DownloadProgress)other;
         if (this.current != progress.current) {
            return false;
         } else if (this.total != progress.total) {
            return false;
         } else {
            return this.isChunked == progress.isChunked;
         }
      }
   }

   @Override
   public int hashCode() {
      // Each long is folded to an int by XORing its high and low halves, then combined using the
      // factor 31. Example: current 5, total 10 and chunked true give (5*31+10)*31+1 = 5116.
      int result = (int)(this.current ^ this.current >>> 32) * 31 + (int)(this.total ^ this.total >>> 32);
      return result * 31 + (this.isChunked ? 1 : 0);
   }
}
