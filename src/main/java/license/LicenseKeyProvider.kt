package license

/**
 * Supplies the FaceUnity licence key passed to `fuSetup` by FaceManager. No licence is held, so the
 * key is empty: the SDK's licence check refuses it and beauty stays off.
 */
object LicenseKeyProvider {

    fun licenseKey(): ByteArray = ByteArray(0)
}
