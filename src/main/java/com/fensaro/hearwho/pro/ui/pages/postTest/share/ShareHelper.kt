/*
 * Turns a bitmap into a shareable PNG and hands it to other apps. getBitmapUri writes the bitmap
 * through saveBitmap into one fixed file under the app's files directory, then wraps that file in
 * a FileProvider content URI. shareImage sends the URI through the system chooser, and
 * shareToWhatsApp aims the same kind of send intent at the WhatsApp package. loadShareImage
 * returns a mutable copy of the bundled share drawable.
 */
package com.fensaro.hearwho.pro.ui.pages.postTest.share

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.widget.Toast
import androidx.core.content.FileProvider
import com.fensaro.hearwho_pro.R
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class ShareHelper(private var context: Context) {
    /**
     * Every call writes to the same shared_images.png path, so each share replaces the previous
     * image rather than adding a file.
     */
    private fun saveBitmap(bitmap: Bitmap): String {
        val bytes: ByteArray
        val imagePath = getSharedImageFile(context)
        val sharedImage = File(imagePath)
        val baos = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos)
        bytes = baos.toByteArray()
        val fos = FileOutputStream(sharedImage)
        fos.write(bytes)
        fos.flush()
        fos.close()
        return sharedImage.path
    }

    fun loadShareImage(): Bitmap {
        val resources = context.resources
        val density = resources.displayMetrics.density
        val bitmap = BitmapFactory.decodeResource(resources, R.drawable.app_share_image)
        // copy with true yields a mutable bitmap; the decoded config can be null, so ARGB_8888 is
        // used then.
        return bitmap.copy(bitmap.config ?: Bitmap.Config.ARGB_8888, true)
    }

    fun shareImage(bitmap: Bitmap, subject: String, text: String) {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "image/png"
        // The read grant lets the chosen app open the FileProvider URI, as in shareToWhatsApp.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
        shareIntent.putExtra(Intent.EXTRA_TEXT, text)
        shareIntent.putExtra(Intent.EXTRA_STREAM, getBitmapUri(bitmap))
        context.startActivity(Intent.createChooser(shareIntent, "Share hearWHO App"))
    }

    fun shareToWhatsApp(bitmap: Bitmap, text: String) {
        try {
            val waIntent = Intent()
            with(waIntent) {
                action = Intent.ACTION_SEND
                // Assigning flags on this fresh Intent sets the read grant without losing other
                // flags, since none were set before.
                flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                `package` = "com.whatsapp"
                putExtra(Intent.EXTRA_STREAM, getBitmapUri(bitmap))
                type = "image/png"
                putExtra(Intent.EXTRA_TEXT, text)
            }
            context.startActivity(waIntent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
            Toast.makeText(context, context.getString(R.string.whatsapp_error), Toast.LENGTH_SHORT).show();
        }
    }

    private fun getBitmapUri(bitmap: Bitmap): Uri {
        val path = saveBitmap(bitmap)
        val renderedImage = File(path)
        // getUriForFile throws IllegalArgumentException unless a provider with this authority is
        // configured to expose the shared directory.
        return FileProvider.getUriForFile(
            context,
            "com.fensaro.hearwho_pro.provider", renderedImage
        )
    }

    @Throws(IOException::class)
    fun getSharedImageFile(context: Context): String {
        val outputDirectory = context.getFilesDir()
        // The path resolves to files/shared/shared_images.png inside app-private storage.
        val outPath = (outputDirectory.getAbsolutePath() + File.separator + "shared" + File.separator + "shared_images.png" )
        val outFile = File(outPath)
        val parentDir = outFile.parentFile
        ensureDirectory(parentDir)
        // createNewFile leaves an existing file as it is; the FileOutputStream in saveBitmap
        // truncates it before writing.
        outFile.createNewFile()
        return outFile.absolutePath
    }

    fun ensureDirectory(directory: File) {
        val type = directory.isDirectory
        System.out.println("is directory " + type)
        if (!directory.exists()) {
            // A failed mkdirs is only logged here; createNewFile afterwards is what raises
            // IOException.
            if (directory.mkdirs()) {
                System.out.println("Directory made" + directory.absoluteFile)
            } else {
                System.out.println("Failed to make Directory" + directory.absoluteFile)
            }
        } else {
            System.out.println("Directory exists" + directory.absoluteFile)
        }
    }
}
