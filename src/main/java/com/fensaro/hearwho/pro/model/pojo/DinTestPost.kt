package com.fensaro.hearwho.pro.model.pojo

import java.util.ArrayList

/**
 * Wrapper for a list of test results to post
 */
class DinTestPost(var tests : ArrayList<TestPostData>)
