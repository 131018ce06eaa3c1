package imagelist

/**
 * One picked image of the COD register-with-billing forms: the file name shown in the list and
 * the local path that is previewed and uploaded.
 */
data class ImageItem(val name: String = "", val path: String = "")
