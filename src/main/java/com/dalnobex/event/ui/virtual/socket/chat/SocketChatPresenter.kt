/*
 * Forwards chat fetch and send requests to SocketChatDao. Results reach callbacks through Handlers
 * bound to the main looper, so those callbacks run on the UI thread. It also builds a sample list
 * of eleven messages, either on a plain thread that reports through a Handler message or in an
 * AsyncTask that binds straight to the view. Both sample paths sort messages newest first and then
 * call createDateSection, which groups adjacent messages sharing a "dd MMM yyyy" date into
 * ChatHeaderSection entries keyed by sectioned position. The list and its sections travel together
 * in a ChatAndSections holder.
 */
package com.dalnobex.event.ui.virtual.socket.chat

import android.os.AsyncTask
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.util.SparseArray
import com.dalnobex.event.R
import com.dalnobex.event.helper.mvp.BasePresenter
import com.dalnobex.event.networking.response.messaging.SocketChatRequest
import com.dalnobex.event.networking.response.messaging.SocketMessage
import com.dalnobex.event.ui.virtual.socket.chat.adapter.ChatHeaderSection
import com.dalnobex.event.ui.virtual.socket.chat.dao.SocketChatDao
import com.dalnobex.event.utils.DateTimeUtil
import com.dalnobex.event.utils.calculateTimeElapsed
import com.dalnobex.event.utils.convertLocalDateToUTC
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashSet
import kotlin.comparisons.compareValues

class SocketChatPresenter constructor(
    view: SocketChatContract.View
) : BasePresenter<SocketChatContract.View>(view),
    SocketChatContract.Presenter {
    /**
     * The dao is built from the same view the presenter wraps and does the request work; the
     * presenter only supplies the request and a Handler.
     */
    private val socketChatDao = SocketChatDao(view)

    override fun fetchChats(socketMessage: SocketChatRequest) {
        // The progress dialog is shown before the dao call, and nothing in this method hides it,
        // so hiding it is left to the result path.
        view?.showProgressDialog(view?.getStringRes(R.string.please_wait))
        socketChatDao.getChatList(
            socketMessage,
            Handler(Looper.getMainLooper(), FetchChatsCallback(this, view))
        )
    }

    override fun sendMessage(appEditionId: Int, exhibitorAppMessage: SocketMessage) {
        // SendMessageCallback also receives the message being sent; appEditionId is not passed on
        // to the dao.
        socketChatDao.sendMessage(
            exhibitorAppMessage,
            Handler(Looper.getMainLooper(), SendMessageCallback(this, exhibitorAppMessage, view))
        )
    }

    private val TAG = "SocketChatPresenter"

    /**
     * Runs on a new thread and reports through the given handler. On success the message carries a
     * ChatAndSections in obj and SUCCESS true in its bundle. On failure it carries SUCCESS false
     * and the exception text under MESSAGE.
     */
    fun sendMessage(handler: Handler) {
        Thread {
            val message = handler.obtainMessage()
            val bundle = Bundle()
            message.data = bundle
            try {

                //Generates sample messages
                val socketMessages = ArrayList<SocketMessage>()
                var i = 0
                for (a in 0..10) {
                    val socketMessage = SocketMessage()
                    socketMessage.message = "" + a
                    // Only a = 0, 5 and 10 get a timestamp, and i rises to 1, 2 and 3 at those
                    // points, so those messages are dated one, two and three days after now; the
                    // other eight keep whatever timestamp SocketMessage starts with.
                    if (a % 5 == 0) {
                        i++
                        val cal = Calendar.getInstance()
                        cal.time = Date()
                        cal.add(Calendar.DATE, i)
                        socketMessage.serverTimeStamp =
                            convertLocalDateToUTC(cal.time)
                    }
                    socketMessages.add(socketMessage)
                }
                //If list size is more than 1 then sort chats by timestamp, newest first
                if (socketMessages.size > 1) {
                    // compareValues with its arguments swapped reverses the natural order of
                    // serverTimeStamp, so the list ends up descending; createDateSection depends
                    // on equal dates being adjacent after this sort.
                    socketMessages.sortWith(Comparator { o1, o2 ->
                        compareValues(o2.serverTimeStamp, o1.serverTimeStamp)
                    })
                }
                val headerSections = createDateSection(socketMessages)
                val chatAndSections = ChatAndSections()
                chatAndSections.sections = headerSections
                chatAndSections.messages = socketMessages
                message.obj = chatAndSections
                bundle.putBoolean("SUCCESS", true)
                handler.sendMessage(message)
            } catch (e: Exception) {
                // A fresh message is used so the failure report does not carry the obj already set
                // on the first one.
                val newMessage = handler.obtainMessage()
                val newBundle = Bundle()
                newMessage.data = newBundle
                newBundle.putBoolean("SUCCESS", false)
                newBundle.putString("MESSAGE", e.localizedMessage)
                handler.sendMessage(newMessage)
            }
        }.start()

    }

    /**
     * Holder for one result: the header sections and the sorted messages they index into.
     */
    inner class ChatAndSections {
        var sections: SparseArray<ChatHeaderSection> = SparseArray()
        var messages: List<SocketMessage> = ArrayList()
    }


    /**
     * Same sample build as sendMessage(handler), but the work runs in doInBackground and the
     * result is bound to the view in onPostExecute instead of being posted as a Message.
     */
    inner class SomeTask : AsyncTask<Void, Void, ChatAndSections>() {
        override fun onPreExecute() {
            Log.d(TAG, "onPreExecute: PreExe")
            super.onPreExecute()
        }

        override fun doInBackground(vararg params: Void?): ChatAndSections {
            val socketMessages = ArrayList<SocketMessage>()
            var i = 0
            for (a in 0..10) {
                val socketMessage = SocketMessage()
                socketMessage.message = "" + a
                if (a % 5 == 0) {
                    i++
                    val cal = Calendar.getInstance()
                    cal.time = Date()
                    cal.add(Calendar.DATE, i)
                    socketMessage.serverTimeStamp =
                        convertLocalDateToUTC(cal.time)
                }
                socketMessages.add(socketMessage)
            }
            //If list size is more than 1 then sort chats by timestamp, newest first
            if (socketMessages.size > 1) {
                // Gives the same descending order as the threaded version, using sortByDescending
                // instead of a comparator.
                socketMessages.sortByDescending { it.serverTimeStamp }
            }
            val headerSections = createDateSection(socketMessages)
            val chatAndSections = ChatAndSections()
            chatAndSections.sections = headerSections
            chatAndSections.messages = socketMessages
            return chatAndSections
        }

        override fun onPostExecute(result: ChatAndSections) {
            super.onPostExecute(result)
            // An empty SparseArray also arrives when createDateSection fails, so errors there fall
            // back to binding the plain list.
            val headerSections: SparseArray<ChatHeaderSection> = result.sections
            val socketMessages: List<SocketMessage> = result.messages
            //Bind without sections when there are no date headers
            if (headerSections.size() == 0) {
                view?.onBindChats(socketMessages)
            } else view?.onBindChatsWithSections(headerSections, socketMessages)
        }

    }

    inner class ChatModel {
        var string: String = ""

        var socketMessage = SocketMessage()

    }

    /**
     * Makes two passes over a list that must already hold equal dates next to each other: the
     * first records group sizes, the second builds one header per new date. Any exception, for
     * example from date parsing, yields an empty SparseArray instead.
     */
    private fun createDateSection(socketMessages: List<SocketMessage>): SparseArray<ChatHeaderSection> {
        val sections: SparseArray<ChatHeaderSection>
        try {
            val start = System.nanoTime()
           //Set for temporary data storage
            sections = SparseArray()
            val setData = HashSet<String>()
            val map = HashMap<Int, Int>()
            var newHeaderIndex = 0
            var currentSectionCount = 0
            for (a in socketMessages.indices) {
                val socketMessage = socketMessages[a]
                val parsedDate = DateTimeUtil.getInstance().getServiceDateAsString(
                    socketMessage.serverTimeStamp, "dd MMM yyyy",
                    false
                )
                Log.d(TAG, "createDateSection: $map")

                // add returns true only for the first message with a given date, so
                // currentSectionCount becomes that message's index and map ends up holding each
                // group's size; for dates A, A, B the map becomes {0: 2, 2: 1}. A date that
                // reappeared later would be counted under the latest group instead.
                if (setData.add(parsedDate)) {
                    currentSectionCount = a
                    newHeaderIndex = 1
                } else {
                    newHeaderIndex++
                }
                map[currentSectionCount] = newHeaderIndex
            }
            // Cleared so that the second pass again treats each date as new at its first message.
            setData.clear()
            var previousSection: ChatHeaderSection? = null
            var sectionedPosition = 0
            var newSection: ChatHeaderSection
            for (a in socketMessages.indices) {
                val socketMessage = socketMessages[a]
                val parsedDate = DateTimeUtil.getInstance().getServiceDateAsString(
                    socketMessage.serverTimeStamp, "dd MMM yyyy",
                    false
                )
                if (setData.add(parsedDate)) {
                    newSection =
                        ChatHeaderSection(
                            a, parsedDate,
                            1
                        )
                    // The key adds the number of headers already placed and the group size from
                    // the first pass; for A, A, B the first header adds 0 + 2 to its firstPosition
                    // and the second adds 1 + 1.
                    newSection.setSectionedPosition(newSection.firstPosition + sectionedPosition + (map[a] ?: 0))

                    sections.append(newSection.sectionedPosition, newSection)
                    sectionedPosition++
                    previousSection = newSection
                    newHeaderIndex = 1
                } else {
                    // newHeaderIndex was reset to 1 at the group's header, so after a group's last
                    // message the previous section's count equals the group size.
                    newHeaderIndex++
                    previousSection?.count = newHeaderIndex
                }
            }
            val end = System.nanoTime()
            calculateTimeElapsed(end, start)
        } catch (e: Exception) {
            e.printStackTrace()
            return SparseArray()
        }

        return sections
    }
    /**
     * Alternative grouping that does not count group sizes: for each distinct date it finds the
     * last message with that date and places a header at the index just after it.
     */
    private fun createDateSectionApproach2(socketMessages: List<SocketMessage>): SparseArray<ChatHeaderSection> {
        val sections: SparseArray<ChatHeaderSection>
        try {
            val start = System.nanoTime()
            sections = SparseArray()
            //Sets for temporary data storage
            val uniqueDates = LinkedHashSet<String>()
            // Insertion order is kept, so the i-th index here pairs with the i-th date in
            // uniqueDates. Distinct dates have distinct last indices, so no index is lost as a
            // duplicate.
            val uniqueIndexes = LinkedHashSet<Int>()
            for (a in socketMessages.indices) {
                val socketMessage = socketMessages[a]
                val parsedDate = DateTimeUtil.getInstance().getServiceDateAsString(
                    socketMessage.serverTimeStamp, "dd MMM yyyy",
                    false
                )
                uniqueDates.add(parsedDate)
            }
            for (string in uniqueDates) {

                //Find the last index of a message with this date by searching from the end of the list
                val lastIndex = socketMessages.listIterator(socketMessages.size).let { listIterator ->
                    var index = -1
                    while (listIterator.hasPrevious()) {
                        val socketMessage = listIterator.previous()
                        val parsedDate = DateTimeUtil.getInstance().getServiceDateAsString(
                            socketMessage.serverTimeStamp, "dd MMM yyyy",
                            false
                        )
                        if (parsedDate == string) {
                            // After previous() returns an element, nextIndex() is that element's
                            // own index, so lastIndex is the position of the date's last message.
                            index = listIterator.nextIndex()
                            break
                        }
                    }
                    index
                }

                // One past the last message of the date; for A, A, B the two dates give 2 and 3.
                val realIndex: Int = lastIndex + 1
                uniqueIndexes.add(realIndex)
            }
            // elementAt walks each set from its start on every call. Each key adds i, the count of
            // headers placed before it, to the section's firstPosition.
            for(i in 0 until uniqueIndexes.size){
                val newSection = ChatHeaderSection(uniqueIndexes.elementAt(i),uniqueDates.elementAt(i),i)
                newSection.sectionedPosition = newSection.firstPosition+i
                sections.append(newSection.sectionedPosition,newSection)
            }
            val end = System.nanoTime()
            calculateTimeElapsed(end, start)
        } catch (e: Exception) {
            e.printStackTrace()
            return SparseArray()
        }

        return sections
    }
}
