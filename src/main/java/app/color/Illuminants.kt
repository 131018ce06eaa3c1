package app.color

/**
 * Contains the white points of common standard illuminants.
 */
object Illuminants {
    /** The CIE 1931 2° standard illuminant A.  */
    private val illuminantA = WhitePoint(0.44757f, 0.40745f)

    /** The CIE 1931 2° standard illuminant B.  */
    private val illuminantB = WhitePoint(0.34842f, 0.35161f)

    /** The CIE 1931 2° standard illuminant C.  */
    val illuminantC = WhitePoint(0.31006f, 0.31616f)

    /** The CIE 1931 2° standard illuminant D50.  */
    val illuminantD50 = WhitePoint(0.34567f, 0.35850f)

    /** The CIE 1931 2° standard illuminant D53.  */
    private val illuminantD53 = WhitePoint(0.33242f, 0.34743f)

    /** The CIE 1931 2° standard illuminant D55.  */
    val illuminantD55 = WhitePoint(0.32168f, 0.33767f)

    /** The CIE 1931 2° standard illuminant D65.  */
    val illuminantD65 = WhitePoint(0.31271f, 0.32902f)

    /** The CIE 1931 2° standard illuminant D75.  */
    private val illuminantD75 = WhitePoint(0.29902f, 0.31485f)

    /** The CIE 1931 2° standard illuminant E.  */
    private val illuminantE = WhitePoint(0.33333f, 0.33333f)

    /**
     * The reference white as pre-calculated CIE XYZ values.
     */
    val referenceWhiteXyz: FloatArray = floatArrayOf(0.964212f, 1.0f, 0.825188f)
}
