/*
 * Shows a share menu dialog whose items either send the content to another app or save its image
 * to the device. The caller builds it with newInstance, which stores every value in the fragment
 * arguments; onCreateDialog reads them back into fields and fills the list adapter. A tap goes
 * through ShareMenuItemClickListener, and onShareItemSelected then branches on the tapped item's
 * label. The image work runs in Glide callbacks, so it finishes after onShareItemSelected has
 * returned.
 */
package li.yapp.sdk.core.presentation.view.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ListView
import android.widget.Toast

import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

import dagger.hilt.android.AndroidEntryPoint

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import javax.inject.Inject

import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.PermissionManager
import li.yapp.sdk.core.presentation.PermissionManager.Permission
import li.yapp.sdk.core.util.UriUtil
import li.yapp.sdk.core.util.YLFileUtil
import app.ui.listeners.ShareMenuItemClickListener
import li.yapp.sdk.databinding.CellShareMenuBinding
import li.yapp.sdk.model.YLShareItem
import li.yapp.sdk.support.YLGlideSupport

@AndroidEntryPoint
class YLShareMenuDialog : Hilt_YLShareMenuDialog() {

    /**
     * Filled in by Hilt when the fragment is attached, so it can't be read on an instance straight
     * from newInstance.
     */
    @Inject
    lateinit var permissionManager: PermissionManager

    /**
     * These fields keep their empty defaults until onCreateDialog copies the argument values into
     * them.
     */
    private var canImageShare = false
    private var title = ""
    private var id = ""
    private var imageUrl = ""
    private var mimeType = ""
    private var shareUrl = ""
    @JvmField
    internal var shareItems: ArrayList<YLShareItem> = arrayListOf()
    /**
     * For example, title "A" with shareUrl "u" gives "A\nu"; an empty shareUrl gives just "A".
     */
    private val shareText: String get() = if (shareUrl.isEmpty()) title else "$title\n$shareUrl"
    /**
     * On releases below Q this holds WRITE_EXTERNAL_STORAGE. On Q and later takeIf yields null,
     * and mapNotNull drops it, leaving an empty list.
     */
    @JvmField
    internal val storagePermissions: List<Permission> = listOf(
        Permission.WRITE_EXTERNAL_STORAGE.takeIf { Build.VERSION.SDK_INT < Build.VERSION_CODES.Q },
    ).mapNotNull { it }

    // アクションを追加した場合はIF文に追加する
    fun onShareItemSelected(title: String, context: FragmentActivity) {
        // The branch is chosen by comparing the tapped label with the same localized strings that
        // onCreateDialog puts into the list. Both places must use the same string resources.
        if (title == context.getString(R.string.share_menu_other_app)) {
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"

            // The image is shared only when the flag is set and a URL exists. Otherwise plain text
            // is sent, but only if shareUrl is non-empty; if neither holds, no chooser opens.
            if (canImageShare && imageUrl.isNotEmpty()) {
                YLGlideSupport.with(context).load(imageUrl, object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        try {
                            // The file name is the URL's last path segment, so ".../a/b.jpg" gives
                            // "b.jpg". If the URI has no segments, the default name is used.
                            val fileName = Uri.parse(imageUrl).lastPathSegment ?: YLFileUtil.getDefaultImageFileName()
                            UriUtil.createPicturesFile(context, fileName, "image/jpeg") { uri ->
                                context.contentResolver.openOutputStream(uri, "w")
                                    ?.use { resource.compress(Bitmap.CompressFormat.JPEG, 100, it) }
                            }

                            // A second JPEG copy goes into the app cache, and FileProvider turns
                            // that copy into the content URI attached as EXTRA_STREAM.
                            val shareDirectory = File(context.cacheDir, "images")
                            val shareFile = File(shareDirectory, fileName)

                            if (!shareDirectory.exists()) shareDirectory.mkdirs()
                            FileOutputStream(shareFile).use { resource.compress(Bitmap.CompressFormat.JPEG, 100, it) }

                            val contentUri = FileProvider.getUriForFile(
                                context,
                                context.getString(R.string.fileProvider_authorities),
                                shareFile,
                            )

                            intent.putExtra(Intent.EXTRA_TEXT, shareText)
                            intent.type = mimeType
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            intent.putExtra(Intent.EXTRA_STREAM, contentUri)
                            context.startActivity(Intent.createChooser(intent, context.getString(R.string.share_menu_title)))
                        } catch (e: IOException) {
                            Toast.makeText(context, R.string.no_data_found, Toast.LENGTH_LONG).show()
                        }
                    }

                    // No view holds the bitmap, so there is nothing to release.
                    override fun onLoadCleared(placeholder: Drawable?) = Unit
                })
            } else if (shareUrl.isNotEmpty()) {
                intent.putExtra(Intent.EXTRA_TEXT, shareText)
                context.startActivity(Intent.createChooser(intent, context.getString(R.string.share_menu_title)))
            }
        } else if (title == context.getString(R.string.share_menu_camera)) {
            // The bitmap is saved with a generated name, and the alert then shows the content URI
            // it was written to.
            YLGlideSupport.with(context).load(imageUrl, object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    val fileName = YLFileUtil.getDefaultImageFileName()
                    UriUtil.createPicturesFile(context, fileName, "image/jpeg") { uri ->
                        context.contentResolver.openOutputStream(uri, "w")
                            ?.use { resource.compress(Bitmap.CompressFormat.JPEG, 100, it) }

                        showWallPaperAlert(context, uri.toString())
                    }
                }

                override fun onLoadCleared(placeholder: Drawable?) = Unit
            })
        }

        // The listener runs at once, before any Glide load above has finished. The identifier is
        // the first non-empty of title, id and imageUrl; for example, empty title and id "42" give
        // "42".
        listener?.onItemClick(
            when {
                this.title.isNotEmpty() -> this.title
                this.id.isNotEmpty() -> this.id
                this.imageUrl.isNotEmpty() -> this.imageUrl
                else -> ""
            },
            title,
        )
    }

    private fun showWallPaperAlert(context: Context, path: String?) {
        val builder = AlertDialog.Builder(context)
        builder.setTitle(context.getString(R.string.notification))
        if (path != null) {
            builder.setMessage(context.getString(R.string.image_saved, path))
        } else {
            builder.setMessage(context.getString(R.string.image_not_saved))
        }
        builder.setPositiveButton(context.getString(R.string.close), null)
        // The alert can't be dismissed by back or by touching outside it; only the close button
        // closes it.
        builder.setCancelable(false)
        builder.create().show()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // With no arguments the fields keep their empty defaults, so only the other-app item is
        // listed.
        arguments?.let {
            canImageShare = it.getBoolean(ARGS_CAN_IMAGE_SHARE, false)
            title = it.getString(ARGS_TITLE, "")
            id = it.getString(ARGS_ID, "")
            imageUrl = it.getString(ARGS_IMAGE_URL_STRING, "")
            mimeType = it.getString(ARGS_MIME_TYPE, "")
            shareUrl = it.getString(ARGS_SHARE_URL_STRING, "")
        }

        val builder = AlertDialog.Builder(context).setTitle(getString(R.string.share_menu_title))
        val listView = ListView(context)
        // If the fragment has no context, the list view gets no adapter or click listener, and the
        // dialog shows an empty list.
        context?.let { context ->
            val adapter = YLShareMenuAdapter(context).apply {
                setListItems(
                    ArrayList<YLShareItem>().apply {
                        // shareItems points to the same list that the adapter shows, so both see
                        // the items added below in the same order. Position 0 is always the
                        // other-app item.
                        shareItems = this

                        // アクションを追加する場合はここに追記
                        add(
                            YLShareItem(
                                R.drawable.action_share,
                                context.getString(R.string.share_menu_other_app),
                            ),
                        )
                        // The camera item is listed only when image sharing is allowed, so the
                        // camera branch above is reached only in that case.
                        if (canImageShare) {
                            add(
                                YLShareItem(
                                    R.drawable.action_camera,
                                    context.getString(R.string.share_menu_camera),
                                ),
                            )
                        }
                    },
                )
            }

            listView.adapter = adapter
            // Saving needs the storage permission first on older releases.
            listView.onItemClickListener = ShareMenuItemClickListener(this@YLShareMenuDialog)
        }

        return builder.setView(listView).create()
    }

    // 追加されたActionのListener部分
    interface OnShareItemClickListener {
        fun onItemClick(identifier: String, title: String)
    }

    /**
     * This is not saved in the arguments, so a recreated dialog has a null listener until the
     * caller sets it again.
     */
    var listener: OnShareItemClickListener? = null

    /**
     * Lists the share items. Each row is bound through a CellShareMenuBinding kept in the row
     * view's tag.
     */
    private class YLShareMenuAdapter(context: Context) : BaseAdapter() {

        private val inflater = LayoutInflater.from(context)
        private var listItems: ArrayList<YLShareItem> = arrayListOf()

        fun setListItems(listItems: ArrayList<YLShareItem>) {
            this.listItems = listItems
        }

        override fun getCount(): Int = listItems.size
        override fun getItem(position: Int): YLShareItem = listItems[position]
        override fun getItemId(position: Int): Long = position.toLong()

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val item = getItem(position)

            // A recycled row reuses the binding stored in its tag. New rows are inflated and
            // tagged first, so the cast only ever sees a binding.
            val (binding, view) = if (convertView == null) {
                val newBinding = CellShareMenuBinding.inflate(inflater, parent, false)
                newBinding.root.tag = newBinding
                newBinding to newBinding.root
            } else {
                (convertView.tag as CellShareMenuBinding) to convertView
            }
            binding.item = item

            return view
        }
    }

    companion object {
        const val ARGS_CAN_IMAGE_SHARE = "ARGS_CAN_IMAGE_SHARE"
        const val ARGS_MIME_TYPE = "ARGS_MIME_TYPE"
        const val ARGS_TITLE = "ARGS_TITLE"
        const val ARGS_ID = "ARGS_ID"
        const val ARGS_IMAGE_URL_STRING = "ARGS_IMAGE_URL_STRING"
        const val ARGS_SHARE_URL_STRING = "ARGS_SHARE_URL_STRING"

        const val SHARE_MENU_DIALOG_TAG = "SHARE_MENU_DIALOG_TAG"

        /**
         * Puts every value into the arguments Bundle, so it survives fragment recreation and
         * onCreateDialog can read it back.
         */
        @JvmStatic
        fun newInstance(
            canImageShare: Boolean,
            title: String,
            id: String,
            imageUrlString: String,
            mimeType: String,
            shareUrlString: String,
        ) = YLShareMenuDialog().apply {
            arguments = bundleOf(
                ARGS_CAN_IMAGE_SHARE to canImageShare,
                ARGS_TITLE to title,
                ARGS_ID to id,
                ARGS_IMAGE_URL_STRING to imageUrlString,
                ARGS_MIME_TYPE to mimeType,
                ARGS_SHARE_URL_STRING to shareUrlString,
            )
        }
    }
}
