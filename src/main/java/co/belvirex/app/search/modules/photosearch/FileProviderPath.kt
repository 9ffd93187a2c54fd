package co.belvirex.app.search.modules.photosearch

// Authority of the app's FileProvider, used to share captured photos.
object FileProviderPath : () -> String {
    /**
     * Must match the manifest's FileProvider authority, or photo URIs can't be created.
     */
    override operator fun invoke(): String = "co.belvirex.app.id_nTqU8i1Fi1.android.fileprovider"
}
