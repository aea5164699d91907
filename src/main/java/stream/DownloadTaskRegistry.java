/*
 * Two operations on a DownloadTask; only process declares IOException.
 */
package stream;

import app.download2.DownloadTask;

import java.io.IOException;

public interface DownloadTaskRegistry {
   void prepare(DownloadTask task);

   void process(DownloadTask task) throws IOException;
}
