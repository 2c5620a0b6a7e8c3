/*
 * Holds the main screen's bindable state and turns user actions into calls on its MainNavigator
 * host. Navigation ids map to the host's show methods but only while canNav is true, which is set
 * once the health worker check is done. Export reads every Dintest row through MyDatabase, writes
 * it with OpenCSV to a file in the external storage root, then asks the host to share it or to
 * report that there is no data. Accepting the disclaimer is stored in prefs before a new profile
 * is opened.
 */
package com.fensaro.hearwho.pro.ui.pages.main

import android.os.Environment
import android.util.Log

import androidx.databinding.Bindable

import com.opencsv.CSVWriter

import com.fensaro.core.prefs.AppPrefs
import com.fensaro.di.viewmodel.ViewModelBase
import com.fensaro.hearwho.pro.model.database.DinTestDAO
import com.fensaro.hearwho.pro.model.database.MyDatabase
import com.fensaro.hearwho_pro.BR

import java.io.File
import java.io.FileWriter

import javax.inject.Inject

class MainViewModel @Inject constructor(
        private val sharedPreferenceDao: AppPrefs,
        dinTestDAO: DinTestDAO,
        private val myDatabase: MyDatabase): ViewModelBase<Any, MainNavigator>() {  //extend with view model base

    /**
     * MainActivity also uses these ids, for example setting currentNavItem to historyNavId for the
     * search pages.
     */
    val homeNavId = 1
    val historyNavId = 2
    val faqNavId = 3
    val aboutNavId = 4
    /**
     * Each property is given the BR ids listed with it. titleTop lists four, which ties the
     * subtitle bindings to it.
     */
    @get:Bindable var currentNavItem by bindProperty(homeNavId, BR.currentNavItem)
    @get:Bindable var hasBackButton by bindProperty(false, BR.hasBackButton)
    @get:Bindable var titleTop by bindProperty("", BR.titleTop, BR.subTitleTop, BR.subTitleVisible, BR.subTitleGone)
    @get:Bindable var canNav by bindProperty(false, BR.canNav)
    @get:Bindable var dividerIsGone by bindProperty(false, BR.dividerIsGone)
    @get:Bindable var title: String = ""
    @get:Bindable
    val isTitleAndTopEmpty: Boolean get() = title.isBlank() && titleTop.isBlank()
    @get:Bindable
    val hasTitle: Boolean get() = title.isNotEmpty()


    /**
     * The divider is hidden only for history. An unknown id still changes currentNavItem but opens
     * no page.
     */
    fun navigate(id: Int)
    {
        //if nav is blocked disallow navigation
        if(canNav) {
            currentNavItem = id
            when (id) {
                homeNavId -> {
                    host?.showHome()
                    dividerIsGone = false
                }
                historyNavId -> {
                    dividerIsGone = true
                    host?.showHistory()
                }
                faqNavId -> {
                    host?.showFaq()
                    dividerIsGone = false
                }
                aboutNavId -> {
                    host?.showAbout()
                    dividerIsGone = false
                }
            }
        }
    }

    /**
     * Navigation opens on show only if the health worker check is already recorded. Otherwise
     * showHome in the activity sets canNav later.
     */
    override fun onShown() {
        super.onShown()
        if(sharedPreferenceDao.isHealthWorkerChecked())
            canNav = true
    }

    fun onStoragePermissionDenied()
    {

    }

    fun onExportRequested()
    {
        host?.exportData()
    }

    fun exportData()
    {
        exportTestDataToCsv()
    }

    /**
     * Writes hearwhodata.csv in the external storage root, the name shareTestData sends.
     * FileWriter truncates any earlier export, so with no rows the file is left empty and only the
     * no-data toast is shown.
     */
    fun exportTestDataToCsv(){
        var folder = File(Environment.getExternalStorageDirectory(), "")

        if (!folder.exists()) {
            folder.mkdirs()
        }

        var csvFile = File(folder, "hearwhodata.csv")
        try {
            csvFile.createNewFile()

            var csvWrite = CSVWriter(FileWriter(csvFile))
            // testDateinMs is in milliseconds, so it is divided by 1000 before SQLite's datetime
            // turns it into local time. For example, 86400000 becomes 1970-01-02 00:00:00 in UTC
            // before the local offset is applied.
            var curCSV = myDatabase.query("SELECT userID, yearOfBirth, gender, score, datetime(testDateinMs/1000, 'unixepoch', 'localtime') as testDate FROM Dintest", null)

            if (curCSV.count>0) {


                // The header row comes from the query's column names, so renaming a column or
                // alias changes the CSV header.
                csvWrite.writeNext(curCSV.columnNames)
                while (curCSV.moveToNext()) {
                    val arrStr = arrayOfNulls<String>(curCSV.columnCount)

                    for (i in 0 until curCSV.columnCount) {
                        arrStr[i] = curCSV.getString(i)
                    }

                    csvWrite.writeNext(arrStr)
                }

                csvWrite.close()
                curCSV.close()

                host?.shareTestData()
            }
            else{
                csvWrite.close()
                curCSV.close()
                host?.showNoTestDataMessage()
            }
        } catch (sqlEx: Exception) {
            Log.e("MainActivity", sqlEx.message, sqlEx)
        }

    }

    fun onDisclaimerAccepted()
    {
        // The acceptance is saved before the profile opens, so it holds even if the user leaves
        // the profile screen.
        sharedPreferenceDao.setDisclaimerAccepted(true)
        host?.openNewProfile()
    }

    fun onDisclaimerRejected()
    {

    }

    fun onDisclaimerDismissed()
    {

    }

}
