package com.ralvevan.notepad.android

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.lifecycle.lifecycleScope
import app.data.flow.RequestRepository
import app.export.ComposableLambdaHolder
import app.export.ContextProvider
import app.settings.SettingsScreen
import org.koin.android.ext.android.get

/**
 * The settings screen. Its changes go to the settings store, so the other screens follow them.
 */
class SettingsActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val store = get<ComposableLambdaHolder>()
        val requests = RequestRepository(store.dataStore, lifecycleScope, ContextProvider(this))
        setContent { SettingsScreen(requests, store) }
    }

    companion object {
        /** The settings action: opens this screen. */
        @JvmStatic
        fun open(context: Context) {
            context.startActivity(Intent(context, SettingsActivity::class.java))
        }
    }
}
