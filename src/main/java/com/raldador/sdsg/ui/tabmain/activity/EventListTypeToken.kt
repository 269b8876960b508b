/*
 * Gives Gson the generic type ArrayList<EventBean> for JSON list parsing.
 */
package com.raldador.sdsg.ui.tabmain.activity

import com.raldador.sdsg.entity.EventBean
import com.google.gson.reflect.TypeToken

class EventListTypeToken :TypeToken<ArrayList<EventBean>>()
