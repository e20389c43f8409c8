package nl.valneno.nummi.controllers

/**
 * One request as an object: invoking it runs the request and returns its result; a failure is
 * thrown to the caller.
 */
interface SuspendAction<T> {
    suspend operator fun invoke(): T
}

/**
 * User, UserMe and UserMeDetail all name the same models.User type.
 */
typealias User = nl.valneno.nummi.models.User
typealias UserMe = User
typealias UserMeDetail = User
