package com.raldador.youzi.bean

// Replies of ApiInterface endpoints that nothing in the app reads yet: no member is used.

class ActList
class CashOutIndex
class CashOutList
class ChetRoomsIdList
class ClassifyGameList
class CloseList
class DebrisTaskInfo
class FansAndFollowCount
class HeadImg
class Location
class LuckyRank
class PlayerList
class SearchResult
class SkipAdCards
class VipBean
