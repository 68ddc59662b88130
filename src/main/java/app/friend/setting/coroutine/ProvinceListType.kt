package app.friend.setting.coroutine

import com.velmerio.data.Province

// Type token for parsing the province list from JSON
class ProvinceListType : b.i.d.f0.a<List<Province>>()
