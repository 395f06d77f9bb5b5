package ralroren.sytaro.data.response.login

/** Sign-up body; the keys are the back end's own field names. */
data class RegisterRequest(
    val IlkisimSoyisim: String,
    val Soyisim: String,
    val Eposta: String,
    val Sifre: String,
    val KampanyaMaili: Boolean,
    val KullanimSartlari: Boolean,
    val AlakaliSpor: String,
    val AlakaliKokteyl: String,
    val AlakaliKahveMock: String,
    val DogumTarihi: String,
    val Cinsiyet: Int,
    val SmsOnay: Boolean,
    val Telefon: String,
    val SmsGondermeOnayI: String
)
