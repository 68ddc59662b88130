package app.friend.setting.coroutine

import com.google.gson.reflect.TypeToken
import com.velmerio.data.Province

// Type token for parsing the province list from JSON
class ProvinceListType : TypeToken<List<Province>>()
