/*
 * Holds the single Downloader, which is created when this class is first loaded.
 */
package galsaTo.randomItem.resources.network.downloader;

class DownloaderHolder {

    final static Downloader instance = new Downloader();

    private DownloaderHolder() {

    }

}
