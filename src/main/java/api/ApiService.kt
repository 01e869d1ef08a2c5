package api

/**
 * The event platform's API (Retrofit). Its endpoints are added with the screens that call them.
 */
interface ApiService
