/*
 * Shows a remote picture with a close button. Tapping the picture dismisses the dialog and posts
 * linkUrl to the browser event channel. Views are inflated and looked up in the constructor, then
 * attached to the window in onCreate, so the fields exist before show() is called.
 */
package com.zenlavex.magnetotaku.scheme

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import com.zenlavex.common.utils.glide.GlideUtils
import com.zenlavex.magnetotaku.R
import com.zenlavex.magnetotaku.app.Api
import com.zenlavex.magnetotaku.model.bus.InitBrowerBean
import com.zenlavex.magnetotaku.utils.LiveDataBus
import com.zenlavex.common.utils.ScreenUtils

class SchemePicDialog : Dialog {
  var inflate: View? = null
  var ivClose: ImageView? = null
  var ivImage: ImageView? = null
  val imgUrl: String?
  val linkUrl: String?

  constructor(ctx: Context, imgUrl: String?, linkUrl: String?) : super(ctx, R.style.dialog_custom) {
    this.imgUrl = imgUrl
    this.linkUrl = linkUrl
    // With a null root, the attachToRoot flag has no effect and the inflated layout itself is
    // returned.
    inflate = LayoutInflater.from(ctx).inflate(R.layout.dlg_alert_common_pic, null, true)
    if (inflate != null) {
      ivClose = inflate!!.findViewById(R.id.close_btn)
      ivImage = inflate!!.findViewById(R.id.iv_pic)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val window: Window? = window
    if (window != null) {
      val attributes: WindowManager.LayoutParams = window.attributes
      // Wrap-content sizing lets the dialog take the size of the layout instead of the theme
      // default.
      attributes.width = WindowManager.LayoutParams.WRAP_CONTENT
      attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
      window.attributes = attributes
      window.setContentView(inflate)
    }

    ivClose?.setOnClickListener {
      dismiss()
    }
    ivImage?.let {
      // An 8dp corner radius is converted to pixels, and the gallery drawable serves as both
      // placeholder and error image.
      GlideUtils.loadCornerRadius(
        context,
        imgUrl,
        ScreenUtils.dip2px(8F).toFloat(),
        R.drawable.img_gallery_default,
        R.drawable.img_gallery_default
      )
        .into(it)
    }
    ivImage?.setOnClickListener {
      // The dialog closes before the link is posted, and a null or empty linkUrl is still posted.
      dismiss()
      LiveDataBus.get().with(Api.CLICK_SEARCH_BUTTON)
        .postValue(InitBrowerBean(linkUrl, ""))

    }
  }
}
