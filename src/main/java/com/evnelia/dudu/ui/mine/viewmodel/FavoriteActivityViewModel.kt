package com.evnelia.dudu.ui.mine.viewmodel

import com.cssq.base.base.BaseViewModel
import unnamed.NetRepository

/** The tabs' pages load their own lists. */
class FavoriteActivityViewModel : BaseViewModel<NetRepository>()
