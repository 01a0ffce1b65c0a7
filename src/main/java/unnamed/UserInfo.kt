package unnamed

/** A row of the Flutter side's user_info table. */
data class UserInfo(val id: Long, val userId: String, val deviceId: String)
