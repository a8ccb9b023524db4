/*
 * A search bar that also has a select mode. In search mode it shows the search box, a clear button
 * and a close button; in select mode it shows a selected-count text, select-all controls and a
 * close button. A text watcher shows the clear button only while the trimmed input is not empty.
 * The keyboard's search action hides the keyboard and passes the trimmed text to editContent, or
 * shows a toast when that text is empty. showSelect and hideSelect swap the controls through
 * updateUiState. allSelect toggles the select-all state on a click and reports it, while
 * setAllSelect only writes a count and state given from outside into the view.
 */
package com.zenlavex.commonui

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenlavex.commonui.databinding.ViewSearchBinding

class TitleFileSearch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val TAG = "TitleFileSearch"

    var binding: ViewSearchBinding
    /**
     * Stays null until setFileSearchCallback is called, so earlier search, back and select events
     * are dropped.
     */
    var callback: TitleSearchCallback? = null

    /**
     * 是否展示编辑按钮
     */
    var isShowEdit: Boolean = false

    /**
     * 当前是否处于选择状态
     */
    var isShowSelect: Boolean = false

    /**
     * 当前是否已经全选
     */
    var isAllSelect: Boolean = false

    init {
        // Inflated with a null parent; the addView call at the end of init supplies its size.
        binding = ViewSearchBinding.bind(LayoutInflater.from(context).inflate(R.layout.view_search, null))

        val array = context.obtainStyledAttributes(attrs, R.styleable.TitleFileSearch)

        //*************************************************标题栏设置********************************************************
        //设置提示内容
        val hintContent = array.getString(R.styleable.TitleFileSearch_hint_content)
        // A missing attribute gives null, which isEmpty treats like "", so the layout's default
        // hint is kept.
        if (!TextUtils.isEmpty(hintContent)) {
            binding.etSearch.hint = hintContent
        }


        //*****************************************************监听事件**********************************************************
        //清空按钮被点击
        binding.ivSearchClear.setOnClickListener {
            // setText("") also fires afterTextChanged, which hides the button too; the explicit
            // hide does the same thing directly.
            binding.etSearch.setText("")
            binding.ivSearchClear.visibility = View.GONE
        }
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // The text is read from the box and trimmed, so "  " becomes "" and the clear
                // button stays hidden.
                val content = binding.etSearch.text.toString().trim()
                binding.ivSearchClear.visibility = if (content.isNotEmpty()) View.VISIBLE else View.GONE
            }

        })
        //输入框的动作监听事件
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The empty check uses trimmed text, so input of only spaces shows the input
                // prompt.
                if (!TextUtils.isEmpty(binding.etSearch.text.toString().trim())) {
                    // The keyboard is hidden with this view's window token before the callback
                    // runs.
                    val imm: InputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(windowToken, 0)
                    callback?.editContent(binding.etSearch.text.toString().trim())
                } else {
                    // The toast is shown and the callback is not called, so an empty search never
                    // reaches editContent.
                    Toast.makeText(context, context.getString(R.string.please_input_search_keys), Toast.LENGTH_SHORT).show()
                }
                // Returning true consumes the search action; any other action returns false and
                // keeps its default handling.
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        //返回按钮被点击
        binding.tvSearchClose.setOnClickListener {
            callback?.back()
        }
        //全选按钮点击事件
        binding.ivTitleBarSelectAll.setOnClickListener { allSelect() }
        binding.tvTitleBarSelectAll.setOnClickListener { allSelect() }
        //退出全选按钮点击监听事件
        binding.ivTitleBarSelectClose.setOnClickListener {
            hideSelect()
            callback?.eixtEdit()
        }
        // Attaching here, after all listeners are set, makes the bar fill this ConstraintLayout.
        addView(binding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        // All attribute reads are done above, because the TypedArray cannot be used after recycle.
        array.recycle()
    }

    fun getTAG(): String {
        return TAG
    }

    /**
     * 设置回调方法
     * @param callback TitleSearchCallback
     */
    fun setFileSearchCallback(callback: TitleSearchCallback): TitleFileSearch {
        this.callback = callback
        return this
    }

    /**
     * 设置当前编辑框的内容
     * @param content String
     */
    fun setEdittextCoontent(content: String) {
        // setText triggers the text watcher, which updates the clear button to match the new
        // content.
        binding.etSearch.setText(content)
        // Puts the cursor after the last character; for "abc" that is position 3.
        binding.etSearch.setSelection(content.length)
    }

    /**
     * 展示编辑状态
     */
    fun showSelect(): TitleFileSearch {
        //清空按钮
        binding.ivSearchClear.visibility = View.GONE
        // The clear button is hidden because the search box itself becomes invisible in select
        // mode; the count text starts at zero.
        isAllSelect = false
        isShowSelect = true
        binding.tvSearch.text = "已选择0项"
        updateUiState(true)
        return this
    }

    /**
     * 隐藏编辑状态
     */
    fun hideSelect(): TitleFileSearch {
        // Brings back the clear button that showSelect hid, but only when the box holds text.
        if (binding.etSearch.text.toString().isNotEmpty()) {
            binding.ivSearchClear.visibility = View.VISIBLE
        }
        isShowSelect = false
        updateUiState(false)
        return this
    }

    private fun updateUiState(isEdit: Boolean): TitleFileSearch {
        //返回按钮
        binding.tvSearchClose.visibility = if (isEdit) View.INVISIBLE else View.VISIBLE
        //取消按钮
        binding.ivTitleBarSelectClose.visibility = if (isEdit) View.VISIBLE else View.INVISIBLE
        //编辑框
        binding.etSearch.visibility = if (isEdit) View.INVISIBLE else View.VISIBLE
        //已选数量文本
        binding.tvSearch.visibility = if (isEdit) View.VISIBLE else View.INVISIBLE
        //全选文本控件
        binding.tvTitleBarSelectAll.visibility = if (isEdit) View.VISIBLE else View.INVISIBLE
        //全选按钮
        binding.ivTitleBarSelectAll.visibility = if (isEdit) View.VISIBLE else View.INVISIBLE
        // The icon follows isAllSelect, which showSelect has just reset to false.
        binding.ivTitleBarSelectAll.setImageResource(if (isAllSelect) R.mipmap.icon_title_select_selected else R.mipmap.icon_title_select_unselected)
        return this
    }

    /**
     * 全选按钮单击事件
     */
    fun allSelect(): TitleFileSearch {
        // A user click flips the state and reports the new value through allSelectClick.
        isAllSelect = !isAllSelect
        binding.ivTitleBarSelectAll.setImageResource(if (isAllSelect) R.mipmap.icon_title_select_selected else R.mipmap.icon_title_select_unselected)
        callback?.allSelectClick(isAllSelect)
        return this
    }

    /**
     * Writes both values without calling the callback; for example count 3 and true show the
     * selected icon and the text "已选择3项".
     */
    fun setAllSelect(count: Int, isAllSelectOut: Boolean): TitleFileSearch {

        isAllSelect = isAllSelectOut
        binding.ivTitleBarSelectAll.setImageResource(if (isAllSelect) R.mipmap.icon_title_select_selected else R.mipmap.icon_title_select_unselected)
        binding.tvSearch.text = "已选择" + count + "项"

        return this
    }


    /**
     * Receives the back, select-all, search and exit-select events raised by the listeners wired
     * in init.
     */
    interface TitleSearchCallback {

        /**
         * 退出搜索编辑界面
         */
        fun back()

        /**
         * 全选按钮单击事件
         * @param isAllSelect Boolean
         */
        fun allSelectClick(isAllSelect: Boolean)

        /**
         * 搜索的附着内容
         * @param content String
         */
        fun editContent(content: String)

        /**
         * 退出编辑
         */
        fun eixtEdit()

    }

    /**
     * 获取编辑框
     * @return EditText
     */
    fun getEdittextView(): EditText {
        // Returns the live EditText, so any change made through it still runs the watcher and
        // action listener set up in init.
        return binding.etSearch
    }

    /**
     * 获取输入框内容
     * @return String
     */
    fun getEdittextCoontent(): String {
        // Trimmed, like the text checked before a search.
        return binding.etSearch.text.toString().trim()
    }
}
