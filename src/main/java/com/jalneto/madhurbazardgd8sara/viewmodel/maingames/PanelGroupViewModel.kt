/*
 * Expands one entered three-digit pana into bids for every member of its family group, using a
 * fixed table of groups. addBid checks the inputs in order and stops at the first failure with an
 * error dialog. It then merges each family member into the shared bidsList, keyed by digit and
 * current gameSession, so repeats add points rather than rows. onPanaChange and getSuggestions
 * work from the same table, and submit passes the list on as panelGroup.
 */
package com.jalneto.madhurbazardgd8sara.viewmodel.maingames

import android.app.Application
import android.content.Context
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import com.jalneto.madhurbazardgd8sara.ui.common.BidItemUI
import com.jalneto.madhurbazardgd8sara.ui.common.DialogState

class PanelGroupViewModel(application: Application) : BaseGameViewModel(application) {

    var inputPana = mutableStateOf("")
    var selectedDigits = mutableStateListOf<String>()

    // --- PANEL GROUP MATRIX ---
    private val panaGroupMap = mapOf(

        "111,116,166,666" to listOf("111", "116", "166", "666"),
        "112,117,126,167,266,667" to listOf("112", "117", "126", "167", "266", "667"),
        "113,118,136,168,366,668" to listOf("113", "118", "136", "168", "366", "668"),
        "114,119,146,169,466,669" to listOf("114", "119", "146", "169", "466", "669"),
        "110,115,156,160,566,660" to listOf("110", "115", "156", "160", "566", "660"),

        "122,127,177,226,267,677" to listOf("122", "127", "177", "226", "267", "677"),
        "123,128,137,178,236,268,367,678" to listOf("123", "128", "137", "178", "236", "268", "367", "678"),
        "124,129,147,179,246,269,467,679" to listOf("124", "129", "147", "179", "246", "269", "467", "679"),
        "120,125,157,170,256,260,567,670" to listOf("120", "125", "157", "170", "256", "260", "567", "670"),

        "133,138,188,336,368,688" to listOf("133", "138", "188", "336", "368", "688"),
        "134,139,148,189,346,369,468,689" to listOf("134", "139", "148", "189", "346", "369", "468", "689"),
        "130,135,158,180,356,360,568,680" to listOf("130", "135", "158", "180", "356", "360", "568", "680"),

        "144,149,199,446,469,699" to listOf("144", "149", "199", "446", "469", "699"),
        "140,145,159,190,456,460,569,690" to listOf("140", "145", "159", "190", "456", "460", "569", "690"),
        "100,150,155,556,560,600" to listOf("100", "150", "155", "556", "560", "600"),

        "222,227,277,777" to listOf("222", "227", "277", "777"),
        "223,228,237,278,377,778" to listOf("223", "228", "237", "278", "377", "778"),
        "224,229,247,279,477,779" to listOf("224", "229", "247", "279", "477", "779"),
        "220,225,257,270,577,770" to listOf("220", "225", "257", "270", "577", "770"),

        "233,238,288,337,378,788" to listOf("233", "238", "288", "337", "378", "788"),
        "234,239,248,289,347,379,478,789" to listOf("234", "239", "248", "289", "347", "379", "478", "789"),
        "230,235,258,280,357,370,578,780" to listOf("230", "235", "258", "280", "357", "370", "578", "780"),

        "244,249,299,447,479,799" to listOf("244", "249", "299", "447", "479", "799"),
        "240,245,259,290,457,470,579,790" to listOf("240", "245", "259", "290", "457", "470", "579", "790"),
        "200,250,255,557,570,700" to listOf("200", "250", "255", "557", "570", "700"),

        "333,338,388,888" to listOf("333", "338", "388", "888"),
        "334,339,348,389,488,889" to listOf("334", "339", "348", "389", "488", "889"),
        "330,335,358,380,588,880" to listOf("330", "335", "358", "380", "588", "880"),

        "344,349,399,448,489,899" to listOf("344", "349", "399", "448", "489", "899"),
        "340,345,359,390,458,480,589,890" to listOf("340", "345", "359", "390", "458", "480", "589", "890"),
        "300,350,355,558,580,800" to listOf("300", "350", "355", "558", "580", "800"),

        "444,449,499,999" to listOf("444", "449", "499", "999"),
        "440,445,459,490,599,990" to listOf("440", "445", "459", "490", "599", "990"),
        "400,450,455,559,590,900" to listOf("400", "450", "455", "559", "590", "900"),

        "000,500,550,555" to listOf("000", "500", "550", "555")
    )

    /**
     * Every pana that appears in any group, in table order with repeats dropped. addBid accepts
     * only these, and getSuggestions filters them.
     */
    private val validPanaNumbers = panaGroupMap.values.flatten().distinct()

    /**
     * Scans groups in the map's declaration order and returns the first one that lists pana, so a
     * pana listed in two groups would only ever get the earlier one. An unknown pana gives an
     * empty list.
     */
    private fun getFamilyGroup(pana: String): List<String> {
        // Strategy: Find any group containing the number, return that group
        for ((_, group) in panaGroupMap) {
            if (group.contains(pana)) return group
        }
        return emptyList()
    }

    fun addBid(context: Context) {
        // No session options means the market is treated as closed, and nothing else is checked.
        if (sessionOptions.isEmpty()) { dialogState.value = DialogState(true, "error", "Error", "Market Closed"); return }

        val pana = inputPana.value
        val points = inputPoints.value

        if (pana.length == 0 || points.length == 0) {
            dialogState.value = DialogState(true, "error", "Error", "Enter Pana & Points"); return
        }

        // This is an exact string match against the table, so a pana shorter than three digits,
        // such as "12", is rejected here.
        if (!validPanaNumbers.contains(pana)) {
            dialogState.value = DialogState(true, "error", "Error", "Invalid Pana"); return
        }

        // Points that are not numeric or overflow an Int parse to 0 and are then judged by the
        // minimum check below.
        val amt = points.toIntOrNull() ?: 0
        if (amt < minBetAmount) { dialogState.value = DialogState(true, "error", "Error", "Min bet $minBetAmount"); return }

        val familyList = getFamilyGroup(pana)

        if (familyList.isEmpty()) {
            dialogState.value = DialogState(true, "error", "Error", "No family found"); return
        }

        var count = 0
        for (member in familyList) {
            // A member already bid in the same session gets amt added. For example, pana 123 with
            // 10 points, where 128 already holds 20, leaves 128 at 30 and adds the other seven
            // members at 10 each.
            val existingIndex = bidsList.indexOfFirst { it.digit == member && it.type == gameSession.value }
            if (existingIndex != -1) {
                val existing = bidsList[existingIndex]
                bidsList[existingIndex] = existing.copy(points = (existing.points.toInt() + amt).toString())
            } else {
                bidsList.add(BidItemUI(digit = member, points = amt.toString(), type = gameSession.value))
            }
            // count ends equal to the family size, which is 4, 6 or 8 members in this table,
            // whether each member was added or merged.
            count++
        }

        // Inputs are cleared only after a successful add, so a rejected entry stays on screen for
        // correction.
        inputPana.value = ""; inputPoints.value = ""
        dialogState.value = DialogState(true, "success", "Success", "Added $count Panas (Family)!")
    }

    fun onPanaChange(value: String) {
        // Any change that makes the text longer than three characters or adds a non-digit is
        // dropped whole, and the previous value stays.
        if (value.length <= 3 && value.all { it.isDigit() }) inputPana.value = value
    }

    fun getSuggestions(input: String): List<String> {
        // Prefix match against the valid list. For example, "12" yields 120, 122, 123 and every
        // other pana starting with 12. Blank input gives no suggestions.
        if (input.isNotEmpty()) return validPanaNumbers.filter { it.startsWith(input) }
        return emptyList()
    }

    fun submit() { submitBids("panelGroup") }

    override fun initGame(marketName: String, isOpenOpen: Boolean, isOpenClose: Boolean, openTime: String) =
        super.initGame(marketName, isOpenOpen, isOpenClose, openTime)
}
