/*
 * Shows a bottom sheet with a camera button and a gallery button and turns the user's choice into
 * a file path delivered through an ImagePickerResult callback. Each button first checks runtime
 * permissions; if any are missing it requests only those, and onRequestPermissionsResult resumes
 * the same action by request code. Photos and gallery images go through a UCrop crop step and then
 * compression before onResult fires, while videos are resolved to a path and paired with a
 * generated thumbnail for onVideoResult. The sheet calls dismiss only right after one of those
 * callbacks returns, so setImagePickerResult must be called before any result arrives.
 */
package com.dradalix.connect.util.image

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dradalix.connect.BuildConfig
import com.dradalix.connect.DradalixApplication
import com.dradalix.connect.R
import com.dradalix.connect.util.PermissionUtil
import com.dradalix.connect.util.PermissionUtils
import com.dradalix.connect.util.Utils
import com.yalantis.ucrop.UCrop
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * isVideo decides which pair of actions the two buttons start. When useDefaultGallery is false,
 * the gallery button does nothing in either mode, because pickImage and openVideoGallery launch
 * only inside that check.
 */
class ImagePickerHelper(
    val isVideo: Boolean = false,
    val useDefaultGallery: Boolean = true
) : BottomSheetDialogFragment() {

    /**
     * Output Uri for video capture. It is lateinit, so takeCameraVideo checks isInitialized before
     * reading it.
     */
    internal lateinit var imageUri: Uri
    /**
     * Null until setImagePickerResult is called. Every callback site uses !!, so a missing
     * receiver throws inside a try block: the error is only logged, and the sheet stays open.
     */
    private var imagePickerResult: ImagePickerResult? = null
    /**
     * Set to true by tryPickImage and tryPickVideo when the system reports that a rationale should
     * be shown for storage.
     */
    private var pickImageRationalShown: Boolean = false
    private var captureImageRationalShown: Boolean = false
    /**
     * Holds the temp file path from createImageFile until the photo returns. After cropping it is
     * replaced by the cropped file's path, and then by the path that compressImage returns.
     */
    private var mCurrentPhotoPath: String? = null
    internal var selectedImage: Uri? = null

    /**
     * Opens the system details screen for this package, where permissions can be changed; a null
     * context returns without doing anything. NEW_TASK is needed because the context need not be
     * an Activity. The other two flags keep the settings screen out of the back stack and out of
     * recents.
     */
    private fun startInstalledAppDetailsActivity(context: Context?) {
        if (context == null) {
            return
        }
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.data = Uri.parse("package:" + context.packageName)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
        context.startActivity(intent)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.image_picker_bottom_sheet_layout, container);
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireView() here is the same view passed in, which is already attached to the
        // fragment.
        val camera = requireView().findViewById<AppCompatTextView>(R.id.camera)
        val gallery = requireView().findViewById<AppCompatTextView>(R.id.gallery)
        camera.setOnClickListener {
            if (isVideo) {
                tryTakeCameraVideo()
            } else {
                tryTakePhoto()
            }
        }
        gallery.setOnClickListener {

            if (isVideo) {
                tryPickVideo()
            } else {
                tryPickImage()
            }
        }
    }

    fun setImagePickerResult(result: ImagePickerResult?) {
        imagePickerResult = result
    }

    /**
     * Launches the camera directly when all three image permissions are held. Otherwise it
     * requests only the missing ones under CAPTURE_IMAGE_PERMISSION_REQUEST_CODE, so the grant
     * result can resume this action. Both request branches ask for the same set; the rationale
     * branch only also records the flag.
     */
    private fun tryTakePhoto() {
        if (canCaptureImage()) {
            dispatchTakePictureIntent()
        } else if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            captureImageRationalShown = true
            requestPermissions(missingPermissions(PICK_OR_CAPTURE_IMAGE_PERMISSION), CAPTURE_IMAGE_PERMISSION_REQUEST_CODE)
        } else {
            requestPermissions(missingPermissions(PICK_OR_CAPTURE_IMAGE_PERMISSION), CAPTURE_IMAGE_PERMISSION_REQUEST_CODE)
        }
    }

    /**
     * Same pattern as tryTakePhoto, but it needs RECORD_AUDIO too and resumes through
     * CAPTURE_VIDEO_PERMISSION_REQUEST_CODE.
     */
    private fun tryTakeCameraVideo() {
        if (canCaptureVideo()) {
            takeCameraVideo()
        } else if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            captureImageRationalShown = true
            requestPermissions(missingPermissions(PICK_OR_CAPTURE_VIDEO_PERMISSION), CAPTURE_VIDEO_PERMISSION_REQUEST_CODE)
        } else {
            requestPermissions(missingPermissions(PICK_OR_CAPTURE_VIDEO_PERMISSION), CAPTURE_VIDEO_PERMISSION_REQUEST_CODE)
        }
    }

    /**
     * canPickImage checks only the two storage permissions. The requested array also includes
     * CAMERA, so a missing camera permission is requested here as well whenever storage is
     * missing.
     */
    private fun tryPickImage() {
        if (canPickImage()) {
            pickImage()
        } else if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            pickImageRationalShown = true
            requestPermissions(missingPermissions(PICK_OR_CAPTURE_IMAGE_PERMISSION), PICK_IMAGE_PERMISSION_REQUEST_CODE)
        } else {
            requestPermissions(missingPermissions(PICK_OR_CAPTURE_IMAGE_PERMISSION), PICK_IMAGE_PERMISSION_REQUEST_CODE)
        }
    }

    /**
     * canPickVideo requires RECORD_AUDIO but not CAMERA. The requested array holds all four video
     * permissions, and only the missing ones are asked for.
     */
    private fun tryPickVideo() {
        if (canPickVideo()) {
            openVideoGallery()
        } else if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            pickImageRationalShown = true
            requestPermissions(missingPermissions(PICK_OR_CAPTURE_VIDEO_PERMISSION), PICK_VIDEO_PERMISSION_REQUEST_CODE)
        } else {
            requestPermissions(missingPermissions(PICK_OR_CAPTURE_VIDEO_PERMISSION), PICK_VIDEO_PERMISSION_REQUEST_CODE)
        }
    }

    private fun openVideoGallery() {
        if (useDefaultGallery) {
            val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            intent.type = "video/*"
            intent.putExtra("return-data", true)
            try {
                startActivityForResult(intent, GALLERY_VIDEO)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Each code resumes the action that asked for the permissions once
        // PermissionUtil.verifyPermissions accepts grantResults. A denied image action may show
        // the never-ask-again dialog, while a denied video action does nothing.
        when (requestCode) {
            CAPTURE_IMAGE_PERMISSION_REQUEST_CODE -> {
                if (PermissionUtil.verifyPermissions(grantResults)) {
                    dispatchTakePictureIntent()
                } else {
                    showNeverAskAgainDialogForCamera()

                }
            }
            PICK_IMAGE_PERMISSION_REQUEST_CODE -> {
                if (PermissionUtil.verifyPermissions(grantResults)) {
                    pickImage()
                } else {
                    showNeverAskAgainDialogForStorage()
                }
            }
            CAPTURE_VIDEO_PERMISSION_REQUEST_CODE -> {
                if (PermissionUtil.verifyPermissions(grantResults)) {
                    takeCameraVideo()
                }
            }
            PICK_VIDEO_PERMISSION_REQUEST_CODE -> {
                if (PermissionUtil.verifyPermissions(grantResults)) {
                    openVideoGallery()
                }
            }
            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    // for gallery
    private fun pickImage() {
        // The chosen image returns to onActivityResult under RESULT_LOAD_IMAGE as a content Uri in
        // data.data and is then sent to the crop step.
        if (useDefaultGallery) {
            val intent = Intent(Intent.ACTION_PICK)
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
            startActivityForResult(intent, RESULT_LOAD_IMAGE)
        }
    }

    private fun takeCameraVideo() {
        // The old Uri is remembered because getSaveVideoUri leaves imageUri untouched when it
        // fails. If imageUri is still unset or unchanged, no new file was prepared and capture is
        // skipped.
        val previousUri = if (::imageUri.isInitialized) imageUri else null
        getSaveVideoUri()
        if (!::imageUri.isInitialized || imageUri == previousUri) return
        Log.d(":::::", "::$selectedImagePath")
        val intent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
        // The camera app writes the video into this Uri; when the result comes back,
        // selectedImagePath is the fallback path.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
        startActivityForResult(intent, CAMERA_VIDEO)
    }

    private var selectedImagePath: String? = null

    fun getSaveVideoUri() {
        try {
            val directory = File("${requireContext().getExternalFilesDir(Environment.DIRECTORY_MOVIES)}/dradalix/")
            if (!directory.exists()) {
                directory.mkdirs()
            }
            val fileName = "video_" + System.currentTimeMillis().toString() + ".mp4"
            val file = File(directory, fileName)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                imageUri = FileProvider.getUriForFile(requireActivity(), BuildConfig.APPLICATION_ID + ".provider", file)
                // Recorded so onActivityResult can still find the video when the camera returns no
                // data Uri.
                selectedImagePath = file.absolutePath
            } else {
                imageUri = Uri.fromFile(file)
                selectedImagePath = FileUtils.getPath(requireActivity(), imageUri)
            }
        } catch (e: java.lang.Exception) {
            Log.e(TAG, "Unable to create video file: ${e.message}")
        }
    }


    private fun dispatchTakePictureIntent() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // With no camera app installed, resolveActivity returns null and the tap does nothing.
        if (takePictureIntent.resolveActivity(requireActivity().packageManager) != null) {
            // Create the File where the photo should go
            var photoFile: File? = null
            try {
                photoFile = createImageFile()
            } catch (ex: IOException) {
                // Error occurred while creating the File
            }

            // Continue only if the File was successfully created
            if (photoFile != null) {
                // A content Uri lets the camera app write into this app's private file; the plain
                // path stays in mCurrentPhotoPath for the result step.
                val photoURI: Uri = FileProvider.getUriForFile(
                    requireActivity(), BuildConfig.APPLICATION_ID + ".provider",
                    photoFile
                )
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                startActivityForResult(takePictureIntent, REQUEST_TAKE_PHOTO)
            }
        }
    }

    @Throws(IOException::class)
    private fun createImageFile(): File {
        // Create an image file name
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(Date())
        // The yyyyMMdd_HHmmss timestamp uses Locale.ENGLISH so its digits stay ASCII on every
        // device. createTempFile also adds a random part before ".jpg", so two photos taken in the
        // same second still get separate files.
        val imageFileName = "JPEG_" + timeStamp + "_"
        val storageDir: File? =
            requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return File.createTempFile(
            imageFileName,  /* prefix */
            ".jpg",  /* suffix */
            storageDir /* directory */
        ).apply {
            // Save a file: path for use with ACTION_VIEW intents
            mCurrentPhotoPath = absolutePath
        }
    }

    /**
     * onResult receives the compressed, cropped image path. onVideoResult receives the video path
     * and the thumbnail file made from it.
     */
    interface ImagePickerResult {
        public fun onResult(imagePath: String?)
        public fun onVideoResult(imagePath: String?, file: File)
    }


    /**
     * Routes by request code. Results other than RESULT_OK match no branch, so a cancelled action
     * leaves the sheet open. The crop result comes back here under UCrop.REQUEST_CROP because
     * cropImage starts UCrop with this fragment as its target.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == REQUEST_TAKE_PHOTO && resultCode == Activity.RESULT_OK) {
            if (mCurrentPhotoPath != null) {
                // A file Uri is enough here because the crop screen runs inside this app and reads
                // the app's own file.
                val uri = Uri.fromFile(File(mCurrentPhotoPath!!))
                cropImage(uri)
            }
        } else if (requestCode == RESULT_LOAD_IMAGE && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                val selectedImageUri: Uri? = data.data
                if (selectedImageUri != null) {
                    cropImage(selectedImageUri)
                }
            }
        } else if (requestCode == CAMERA_VIDEO && resultCode == Activity.RESULT_OK) {

            try {
                // A missing path or null thumbnail throws here. The exception is only logged
                // and the sheet stays open.
                selectedImage = data?.data
                // A data Uri from the camera, when present, takes priority over the path recorded
                // by getSaveVideoUri.
                val videoPath = if (selectedImage != null) FileUtils.getFilePathFromURI(requireActivity(), selectedImage) else selectedImagePath
                imagePickerResult!!.onVideoResult(videoPath, generateThumbnail(File(videoPath))!!)
                dismiss()
            } catch (e: java.lang.Exception) {
                Log.e("ERROR", ":::${e.message}")
            }

        } else if (requestCode == GALLERY_VIDEO && resultCode == Activity.RESULT_OK) {
            try {
                // A missing intent or Uri throws on !!, and the catch below only prints it, so the
                // sheet stays open.
                val selectedVideoUri: Uri? = data!!.data
                selectedImagePath = Utils.getFileFromStorage(selectedVideoUri!!, requireActivity())
                // generateThumbnail may return null; the !! then throws, and onVideoResult is
                // never called.
                imagePickerResult!!.onVideoResult(selectedImagePath, generateThumbnail(File(selectedImagePath))!!)
                dismiss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == UCrop.REQUEST_CROP && data != null) {
            // The output Uri is the file chosen by getSaveImageUriDestination.
            val resultUri = UCrop.getOutput(data)
            try {
                mCurrentPhotoPath = FileUtils.getPath(context, resultUri)
                // The path returned by compressImage replaces the cropped path, and that path is
                // the one handed to onResult.
                mCurrentPhotoPath = FileUtils.compressImage(mCurrentPhotoPath)
                imagePickerResult!!.onResult(mCurrentPhotoPath)
                dismiss()
            } catch (e: Exception) {
                e.printStackTrace()
            }


        }
    }


    /**
     * To crop the image
     */
    private fun cropImage(sourceUri: Uri) {
        // Free-style crop lets the user drag any aspect ratio. Quality 100 keeps the crop output
        // at the highest JPEG quality, leaving size reduction to compressImage.
        val options = UCrop.Options()
        options.setToolbarColor(resources.getColor(R.color.colorWhite, null))
        options.setStatusBarColor(resources.getColor(R.color.colorPink, null))
        options.setCropFrameColor(resources.getColor(R.color.colorPink, null))
        options.setCropGridColor(resources.getColor(R.color.colorPink, null))
        options.setActiveControlsWidgetColor(resources.getColor(R.color.colorPink, null))
        options.setToolbarWidgetColor(resources.getColor(R.color.colorPink, null))
        options.setFreeStyleCropEnabled(true)
        options.setCompressionQuality(100)

        UCrop.of(sourceUri, getSaveImageUriDestination())
            .withOptions(options)
            .start(requireActivity(), this)
    }

    /**
     * To get the save uri
     */
    private fun getSaveImageUriDestination(): Uri {
        // The crop output goes to internal app storage, e.g.
        // ".../files/dradalix/Images/123456789.jpg", and the directory is created on first use.
        val destDir = "${DradalixApplication.appContext?.filesDir}/dradalix/Images"
        val directory = File(destDir)
        if (!directory.exists())
            directory.mkdirs()
        // Each crop gets a new millisecond-based name, so earlier crops are not overwritten.
        val destinationFileName = "${System.currentTimeMillis()}.jpg"
        return Uri.fromFile(File(directory, destinationFileName))
    }

    /**
     * Will return permissions that hasn't been granted yet from the requested list of permissions.
     *
     * @param wantedPermissions The permissions that are requested
     * @return The value of the permissions that were not granted at runtime.
     */
    private fun missingPermissions(wantedPermissions: Array<String>): Array<String> {
        // Keeps the input order and drops granted entries. For example, with only CAMERA denied,
        // the image array yields [CAMERA]; with everything granted, it yields an empty array.
        val result = ArrayList<String>()
        for (permission in wantedPermissions) {
            if (!hasPermission(permission)) {
                result.add(permission)
            }
        }
        return result.toTypedArray()
    }

    private fun canCaptureImage(): Boolean {
        // Matches the permissions requested by tryTakePhoto: both storage permissions plus CAMERA.
        return hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) && hasPermission(
            Manifest.permission.READ_EXTERNAL_STORAGE
        ) &&
                hasPermission(Manifest.permission.CAMERA)
    }

    private fun canPickImage(): Boolean {
        return hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                && hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    private fun canCaptureVideo(): Boolean {
        // Requires all four permissions in PICK_OR_CAPTURE_VIDEO_PERMISSION.
        return hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) && hasPermission(
            Manifest.permission.READ_EXTERNAL_STORAGE
        ) &&
                hasPermission(Manifest.permission.CAMERA) && hasPermission(Manifest.permission.RECORD_AUDIO)
    }


    private fun canPickVideo(): Boolean {
        return hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) && hasPermission(
            Manifest.permission.READ_EXTERNAL_STORAGE
        ) &&
                hasPermission(Manifest.permission.RECORD_AUDIO)
    }

    /**
     * Checks if the permission has been granted by the user.
     *
     * @param permissionString The permission to check.
     * @return Value indicating if the permission has been granted.
     */
    private fun hasPermission(permissionString: String): Boolean {
        // requireContext throws if the fragment is no longer attached, so this must run while the
        // sheet is added.
        return ContextCompat.checkSelfPermission(
            requireContext(),
            permissionString
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Builds the thumbnail name by removing ".mp4" or ".jpg" wherever it appears in the name; for
     * example, "video_123.mp4" becomes "thumb_video_123". Both video callers use the default
     * isImage = false.
     */
    private fun generateThumbnail(input: File, isImage: Boolean = false): File? {
        var fileName = input.name
        fileName = if (fileName.contains(".mp4")) {
            fileName.replace(".mp4", "")
        } else if (fileName.contains(".jpg")) {
            fileName.replace(".jpg", "")
        } else {
            fileName
        }
        val thumbName = "thumb_$fileName"
        return ImageUtils.generateStoryThumbnail(requireActivity(), input.path, thumbName, isImage)
    }


    /**
     * Codes 1 to 4 identify activity results and 102 to 105 identify permission requests. Keeping
     * them distinct lets the two callbacks route each reply unambiguously.
     */
    companion object {

        const val TAG = "ImagePickerHelper"

        const val REQUEST_TAKE_PHOTO = 1
        const val RESULT_LOAD_IMAGE = 2
        const val CAMERA_VIDEO = 3
        const val GALLERY_VIDEO = 4

        private const val PICK_IMAGE_PERMISSION_REQUEST_CODE = 102
        private const val CAPTURE_IMAGE_PERMISSION_REQUEST_CODE = 103
        private const val PICK_VIDEO_PERMISSION_REQUEST_CODE = 104
        private const val CAPTURE_VIDEO_PERMISSION_REQUEST_CODE = 105

        /**
         * Asked for by both photo actions; only entries that missingPermissions finds ungranted
         * are actually requested.
         */
        private val PICK_OR_CAPTURE_IMAGE_PERMISSION =
            arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            )

        /**
         * Asked for by both video actions.
         */
        private val PICK_OR_CAPTURE_VIDEO_PERMISSION =
            arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO
            )


    }
    /**
     * To show the dialog, when the permission is denied and 'Never ask again' is checked
     */
    fun showNeverAskAgainDialogForStorage() {
        // Called after an image-pick request is denied. If shouldShowRequestPermissionRationale is
        // false for both storage permissions right after a denial, the user has chosen not to be
        // asked again, so the dialog is shown instead.
        if (!ActivityCompat.shouldShowRequestPermissionRationale(
                (requireActivity() as Activity?)!!,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) && !ActivityCompat.shouldShowRequestPermissionRationale(
                (requireActivity() as Activity?)!!,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ) {
            PermissionUtils.displayDialogDenyAndDontAsk(requireActivity(), "CaptureImage")
        }
    }

    /**
     * To show the dialog, when the permission is denied and 'Never ask again' is checked
     */
    fun showNeverAskAgainDialogForCamera() {
        // Called after a photo-capture request is denied. The dialog appears only when none of the
        // three permissions would show a rationale, which after a denial means the user has chosen
        // not to be asked again.
        if (!ActivityCompat.shouldShowRequestPermissionRationale(
                (requireActivity() as Activity?)!!,
                Manifest.permission.CAMERA
            ) && !ActivityCompat.shouldShowRequestPermissionRationale(
                (requireActivity() as Activity?)!!,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) && !ActivityCompat.shouldShowRequestPermissionRationale(
                (requireActivity() as Activity?)!!,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ) {
            PermissionUtils.displayDialogDenyAndDontAsk(requireActivity(), "PickImage")
        }
    }


}
