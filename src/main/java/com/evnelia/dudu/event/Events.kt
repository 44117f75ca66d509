package com.evnelia.dudu.event

/** Feed ads may show again (e.g. a temporary membership ended). */
class AddAdStartFeed

/** Feed ads are to be removed from the pages. */
class RemoveAdStartFeed

class RefreshHomeListEvent(val type: Int)

/** A favourite changed: type 1 rings, type 2 videos. */
class FavoriteEvent(val type: Int)

/** Result of a WeChat authorisation; type 1 is a login. */
class WeChatAuthEvent(val code: String, val type: Int)

/** A play was recorded: type 0 ring history, type 1 crbt history. */
class RefreshHistoryListEvent(val type: Int)

class UpdateSongSheetEvent(val name: String, val desc: String, val url: String)

/** Grants the temporary member time (sticky). */
class MemberEquityEvent

/** A rewarded ad freed a download or crbt. */
class AdFreeReword
