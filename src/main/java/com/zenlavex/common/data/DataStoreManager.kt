/*
 * Stores typed key-value settings in a Preferences DataStore and reads them back synchronously.
 * The Application-bound store must be assigned through initApplicaiton first. Until then, writes
 * and clears do nothing, and the Int, Long, String and Boolean readers return their defaults. Each
 * reader blocks the calling thread with runBlocking while it takes the first snapshot of the data
 * flow.
 */
package com.zenlavex.common.data

import android.app.Application
import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

object DataStoreManager {
    lateinit var dataStore: DataStore<Preferences>
    fun initApplicaiton(app: Application) {
        dataStore = app.dataStore
    }

    /**
     * The delegate ties one store file named "fileSearch" to the Context, so reading it from the
     * Application gives the shared instance that initApplicaiton keeps.
     */
    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "fileSearch")

    /**
     * The runtime type of any picks the key type. For example, putValue("n", 5) writes an Int
     * entry, while a type outside the six listed writes nothing.
     */
    suspend fun <T> putValue(key: String, any: T) {
        if (this::dataStore.isInitialized) {
            dataStore.edit { preferences ->
                when (any) {
                    is Int -> preferences[intPreferencesKey(key)] = any
                    is Long -> preferences[longPreferencesKey(key)] = any
                    is String -> preferences[stringPreferencesKey(key)] = any
                    is Boolean -> preferences[booleanPreferencesKey(key)] = any
                    is Float -> preferences[floatPreferencesKey(key)] = any
                    is Double -> preferences[doublePreferencesKey(key)] = any
                }
            }
        }
    }

    fun getIntData(key: String, default: Int = 0) = runBlocking {
        if (!this@DataStoreManager::dataStore.isInitialized) return@runBlocking default
        // first() takes the current snapshot, and a missing key maps to default, so
        // getIntData("n", 7) gives 7 before any write.
        dataStore.data.map { preferences -> preferences[intPreferencesKey(key)] ?: default }.first()
    }

    fun getLongData(key: String, default: Long = 0): Long = runBlocking {
        if (!this@DataStoreManager::dataStore.isInitialized) return@runBlocking default
        dataStore.data.map { preferences -> preferences[longPreferencesKey(key)] ?: default }.first()
    }

    fun getStringData(key: String, default: String = ""): String = runBlocking {
        if (!this@DataStoreManager::dataStore.isInitialized) return@runBlocking default
        dataStore.data.map { preferences -> preferences[stringPreferencesKey(key)] ?: default }.first()
    }

    fun getBooleanData(key: String, default: Boolean = false): Boolean = runBlocking {
        if (!this@DataStoreManager::dataStore.isInitialized) return@runBlocking default
        dataStore.data.map { preferences -> preferences[booleanPreferencesKey(key)] ?: default }.first()
    }

    fun getFloatData(key: String, default: Float = 0f): Float = runBlocking {
        dataStore.data.map { preferences -> preferences[floatPreferencesKey(key)] ?: default }.first()
    }

    fun getDoubleData(key: String, default: Double = 0.0): Double = runBlocking {
        dataStore.data.map { preferences -> preferences[doublePreferencesKey(key)] ?: default }.first()
    }

    fun clearData() {
        runBlocking {
            if (this@DataStoreManager::dataStore.isInitialized) {
                // clear() removes every key in the store, so later reads fall back to their
                // defaults.
                dataStore.edit { preferences ->
                    preferences.clear()
                }
            }
        }
    }
}
