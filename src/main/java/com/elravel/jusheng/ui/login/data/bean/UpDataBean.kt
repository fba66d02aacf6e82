/*
 * Holds an update check result: update flag, file name and release notes.
 */
package com.elravel.jusheng.ui.login.data.bean

class UpDataBean(val update:Boolean,val fileName:String,val releaseNotes:String)
