package com.zenlavex.file.ui.search

import com.flyco.tablayout.listener.CustomTabEntity

/**
 * One tab of the file search (all, video, folder, picture, document, audio, archive): its title
 * and the icons the tab layout shows when selected or not.
 */
class TabEntity(val title: String, val selIcon: Int, val unselIcon: Int) : CustomTabEntity {

    override fun getTabTitle(): String = title

    override fun getTabSelectedIcon(): Int = selIcon

    override fun getTabUnselectedIcon(): Int = unselIcon
}
