package com.raldador.youzi.bean

// Replies of ApiInterface endpoints that nothing in the app reads yet: no member is used.

class ActList
class CashOutIndex
class CashOutList
class ChetRoomsIdList
class FansAndFollowCount
class Location
class SkipAdCards
class VipBean
