package provincefilter

/**
 * The province filter presenter's contract; the screen reads its provinces itself and calls nothing on it.
 */
interface ProvinceFilterPresenterContract
