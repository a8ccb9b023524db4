/*
 * A menu entry made of an icon and a title, set up from XML attributes and then switched between
 * enabled and disabled looks by setCanClick. The displayed title also drives behaviour:
 * getSubscribeType and setCanClick both compare it with string resources. Callers must therefore
 * set the title to the expected resource text before relying on either method.
 */
package com.zenlavex.magnetotaku.ui.fluencyplayer.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.zenlavex.magnetotaku.R
import com.zenlavex.magnetotaku.databinding.ViewFluencyPlayerMenuBinding

class FuencyPlayerMenu : ConstraintLayout{
    val TAG = FuencyPlayerMenu::class.java.simpleName

    constructor(context: Context?) : this(context, null, 0)

    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)

    lateinit var bing : ViewFluencyPlayerMenuBinding
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context!!, attrs, defStyleAttr
    ){
        val inflate = LayoutInflater.from(context).inflate(R.layout.view_fluency_player_menu, null)
        bing = ViewFluencyPlayerMenuBinding.bind(inflate)
        val obtainStyledAttributes =
            context.obtainStyledAttributes(attrs, R.styleable.FuencyPlayerMenu)
        val title = obtainStyledAttributes.getString(R.styleable.FuencyPlayerMenu_title)

        // getDimension returns pixels, so the 12f default means 12 px, not 12 sp. It is applied as
        // pixels below.
        val textSize =
            obtainStyledAttributes.getDimension(R.styleable.FuencyPlayerMenu_titleSize, 12f)
        // 0 means no icon attribute was given, and the layout's own image is kept.
        val icon = obtainStyledAttributes.getResourceId(R.styleable.FuencyPlayerMenu_icon, 0)
        if(!TextUtils.isEmpty(title)){
            bing.tvFluencyPlayerMenu.text=title
        }
        if(icon!=0){
            bing.ivMenu.setImageResource(icon)
        }
        bing.tvFluencyPlayerMenu.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSize)
        obtainStyledAttributes.recycle()
        addView(bing.root,LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT)
    }

    fun setTitle(title: String) {
        bing.tvFluencyPlayerMenu.text=title
    }

    /**
     * Returns "delete" only when the title exactly matches the fluency_has_subscribe text. Any
     * other title, including the layout default, gives "add".
     */
    fun getSubscribeType():String{
        if(bing.tvFluencyPlayerMenu.text.toString()== context.getString(R.string.fluency_has_subscribe)){
            return "delete"
        }else{
            return "add"
        }
    }

    /**
     * The icon set depends on the current title: the fluency_player_his text selects the history
     * icons, and any other title selects the regist icons. Text colour, background and
     * clickability follow isCanClick in both cases.
     */
    fun setCanClick(isCanClick: Boolean) {
        // 判断是否收藏/历史
        if(bing.tvFluencyPlayerMenu.text.toString()== context.getString(R.string.fluency_player_his)){
            if(isCanClick){
                bing.ivMenu.setImageResource(R.drawable.icon_fluency_player_his)
            }else{
                bing.ivMenu.setImageResource(R.drawable.icon_fluency_player_his_unuse)

            }
        }else{
            if(isCanClick){
                bing.ivMenu.setImageResource(R.drawable.icon_fluency_player_regist)
            }else{
                bing.ivMenu.setImageResource(R.drawable.icon_fluency_player_regist_unuse)
            }
        }

        if(isCanClick){
            bing.tvFluencyPlayerMenu.setTextColor(context.getColor(R.color.c333333))
            bing.root.setBackgroundResource(R.drawable.selector_fluency_player_menu)
            // This sets clickability on this view itself. A later setOnClickListener on it makes
            // it clickable again, so call this after attaching a listener.
            isClickable=true
        }else{
            bing.tvFluencyPlayerMenu.setTextColor(context.getColor(R.color.cffe59d))
            bing.root.setBackgroundResource(R.drawable.bg_rect_cfff3d3_6dp)
            isClickable=false
        }
    }
}
