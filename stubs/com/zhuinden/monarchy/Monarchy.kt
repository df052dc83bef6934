// Stands in for com.zhuinden:monarchy's Monarchy (the Realm database access), which is not served: a plain type the session's classes are given.
package com.zhuinden.monarchy

class Monarchy
