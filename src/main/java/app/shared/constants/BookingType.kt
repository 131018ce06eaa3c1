/*
 * Each booking type carries comma-separated codes; ON_GOING joins the CONF through TKA codes, and
 * HISTORY joins the PUP and PUX codes.
 */
package app.shared.constants

enum class BookingType(val type: String){
    CONF("MDISP,MPREB"),
    DISP("MPIN"),
    PINA("MPINA"),
    OTW("MPING"),
    TKA("MTKA"),
    ON_GOING("MDISP,MPREB,MPIN,MPINA,MPING,MTKA"),
    PUP("MPUP"),
    PUX("MPUX,MPUX2,MPUX5,MPUX6,MRTN"),
    HISTORY("MPUP,MPUX,MPUX2,MPUX5,MPUX6,MRTN")
}
