/*
 * Lets listeners register and unregister for picture-in-picture mode changes.
 */
package unnamed

interface PictureInPictureModeHost {
	fun addOnPictureInPictureModeChangedListener(listener: ModeChangedListener)
	fun removeOnPictureInPictureModeChangedListener(listener: ModeChangedListener)
}
