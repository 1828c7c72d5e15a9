/*
 * Applies one of four actions, fixed by mode at construction, to state held in an
 * AudioManageViewModel. Toggling select-all keeps each file's selected flag and the count in step
 * with isReady. The delete click logs an analytics event, counts the selected files, and then
 * either shows a prompt or publishes the count through selectedFile. The remaining modes reset
 * selectedFile or lastResult to null.
 */
package app.home

import android.os.Bundle
import app.clean.AudioManageViewModel
import app.cleaner.AppStateHolder
import app.util.Logger
import com.solmetro.clean.R
import com.solmetro.clean.SApp
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics

/**
 * Actions of the audio management screen:
 * 0 toggles select-all, 1 asks to delete the selected files,
 * 2 clears the pending delete request, others clear the last result.
 */
public class SelectionLambda(

    val isSHA256Encryption: AudioManageViewModel,

    val mode: Int

) : () -> Unit {

    override operator fun invoke() {

        when (mode) {
            0 -> {
                // The flag is flipped before it is read, so value holds the new state: false
                // becomes true, and every file is then selected.
                isSHA256Encryption.isReady.value = !isSHA256Encryption.isReady.value
                val value = isSHA256Encryption.isReady.value
                val num = isSHA256Encryption.count
                val list = isSHA256Encryption.files
                if (value) {

                    for (file in list) {

                        file.setSelected(true)

                    }

                    // The count equals the list size, so 7 files give 7; an empty list gives 0 in
                    // both branches.
                    num.intValue = list.size

                } else {

                    for (file in list) {

                        file.setSelected(false)

                    }

                    num.intValue = 0

                }

            }

            1 -> {

                // Analytics: "audiomanage_deleteclick" with "Otherlocation" key

                val bundle = Bundle().also {

                    it.putString("Otherlocation", AppStateHolder.scanSource)

                }

                Firebase.analytics.logEvent("audiomanage_deleteclick", bundle)

                val selectionModel = isSHA256Encryption

                var selectedCount = 0

                // Counts each file's own selected flag rather than reading count.
                for (file in selectionModel.files) {

                    if (file.selected) selectedCount++

                }

                if (selectedCount == 0) {

                    Logger.show(

                        SApp.instance

                            .getString(R.string.please_selected_files)

                    )

                } else {

                    // The second element is always null here, and a non-null selectedFile set by
                    // this branch always carries a count of at least one.
                    selectionModel.selectedFile

                        .value = Pair(selectedCount, null)

                }

            }

            2 -> {

                // Clearing selectedFile drops the pending delete request that mode 1 published.
                isSHA256Encryption.selectedFile

                    .value = null

            }

            else -> {

                isSHA256Encryption.lastResult

                    .value = null

            }
        }
    }

}
