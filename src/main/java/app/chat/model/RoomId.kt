/*
 * RoomId is another name for ChatRoomId, so the two are interchangeable.
 */
package app.chat.model

typealias RoomId = ChatRoomId
