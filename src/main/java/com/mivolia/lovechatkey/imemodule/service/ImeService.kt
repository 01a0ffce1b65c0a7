package com.mivolia.lovechatkey.imemodule.service

class ImeService : android.inputmethodservice.InputMethodService()
