/*
 * Holds the settings that `ToastDialog` reads while it is being built, with defaults for the
 * texts, styling and margins. `build` passes the builder itself to the dialog, so changes made
 * after `build` are not applied.
 */
package com.zenlavex.magnetotaku.widght

import android.content.Context
import android.view.Gravity
import android.view.View
import com.zenlavex.magnetotaku.R
import com.zenlavex.common.utils.ScreenUtils

class ToastDialogBuilder(ctx: Context) {

    var context: Context = ctx
    /**
     * -1 equals `MATCH_PARENT`. `ToastDialog` replaces the width with the screen width minus the
     * margins.
     */
    var height: Int = -1
    var width: Int = -1
    /**
     * Margins are converted from dp to pixels when the builder is created.
     */
    var leftMargin = ScreenUtils.dip2px(24f)
    var rightMargin = ScreenUtils.dip2px(24f)
    var topMargin = ScreenUtils.dip2px(24f)
    var bottomMargin = ScreenUtils.dip2px(118f)
    var title: String = context.getString(R.string.has_add_uoload_list)
    var tip: String = context.getString(R.string.and_add_cloud_note)
    var backgroundDrawable: Int = R.drawable.bg_rect_c333_alp80_8dp
    var btnContent: String = context.getString(R.string.go_look)
    var btnContentColor: Int = R.color.main_color
    var layoutId: Int = 0
    var animStyle = R.style.pop_window_bottom_anim
    var gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL

    var lookListener: View.OnClickListener? = null

    fun addLookListener(lookListener: View.OnClickListener?) {
        this.lookListener = lookListener
    }

    fun build(): ToastDialog {
        return ToastDialog(this)
    }
}
