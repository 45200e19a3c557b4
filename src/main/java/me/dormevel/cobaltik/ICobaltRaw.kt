package me.dormevel.cobaltik

import me.dormevel.cobaltik.models.CobaltRequest
import me.dormevel.cobaltik.models.CobaltResponse
import me.dormevel.cobaltik.models.CobaltServerInfo

interface ICobaltRaw {
    /**
     * Base URL that endpoint paths such as /api/json are appended to. A trailing slash is allowed.
     */
    val serverUrl: String

    /**
     * Отправить запрос к Cobalt API.
     * @param request Запрос, см. [CobaltRequest]
     * @return Ответ, см. [CobaltResponse]
     */
    suspend fun request(request: CobaltRequest): CobaltResponse


    /**
     * Запросить информацию о сервере
     * @return Информация о сервере см. [CobaltServerInfo]
     */
    suspend fun getServerInfo(): CobaltServerInfo

}
