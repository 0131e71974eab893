/*
 * Shows one game's weekly chart as a table, filtered by a start and end date that the user picks
 * with two date pickers. ChartDetailsScreen collects four view-model flows (loading flag, weekly
 * rows, start and end dates), calls loadData once, and sends date picks and the reset tap back
 * through setDateRange and resetFilter. Below the filter card it shows a spinner, an empty-range
 * message or a horizontally scrolling table. The header and every row share fixed widths: 100dp
 * for the date column and 74dp for each of seven day columns, which is 618dp inside the 620dp
 * list. ChartTableRow looks up each weekday in item.days, ChartDayCell renders open, jodi and
 * close, and isRedJodi picks the jodi colour.
 */
package com.jalneto.madhurbazardgd8sara.ui.screens

import android.app.DatePickerDialog
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.jalneto.madhurbazardgd8sara.data.model.DayData
import com.jalneto.madhurbazardgd8sara.data.model.WeeklyChartItem
import com.jalneto.madhurbazardgd8sara.ui.theme.SaraBg
import com.jalneto.madhurbazardgd8sara.ui.theme.SaraGold
import com.jalneto.madhurbazardgd8sara.ui.theme.SaraText
import com.jalneto.madhurbazardgd8sara.viewmodel.ChartDetailsViewModel
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

@Composable
fun ChartDetailsScreen(
    navController: NavController,
    gameName: String,
    viewModel: ChartDetailsViewModel = viewModel()
) {
    // Captured for the DatePickerDialog constructor, which needs an Android Context rather than a
    // composable scope.
    val context = LocalContext.current
    val goldColor = SaraGold
    val bgDark = SaraBg

    // Each collectAsState recomposes the screen when its flow emits, so a new date range or a
    // finished load redraws the table without any manual refresh.
    val isLoading by viewModel.isLoading.collectAsState()
    val weeklyData by viewModel.weeklyData.collectAsState()
    val startDate by viewModel.startDate.collectAsState()
    val endDate by viewModel.endDate.collectAsState()

    // Keyed on Unit, so the load runs once when the screen enters composition; it would not run
    // again if gameName changed while the screen stayed composed.
    LaunchedEffect(Unit) { viewModel.loadData(gameName) }

    // Remembered so the formatter is built once rather than on every recomposition; the pattern
    // gives two-digit day, month and year separated by slashes.
    val dateFormatter = remember { DateTimeFormatter.ofPattern("dd/MM/yy", Locale.ENGLISH) }
    val startDateStr = startDate.format(dateFormatter)
    val endDateStr = endDate.format(dateFormatter)

    // The lambda captures startDate and endDate as they were at this composition, so picking one
    // end keeps the other end's current value. DatePickerDialog uses zero-based months while
    // LocalDate uses 1–12, so March (monthValue 3) is passed in as 2 and comes back as 2, which
    // the +1 turns back into 3.
    val showDatePicker: (Boolean) -> Unit = { isStart ->
        val currentDate = if (isStart) startDate else endDate
        val datePickerDialog = DatePickerDialog(
            context,
            { _, year, month, day ->
                val selectedDate = LocalDate.of(year, month + 1, day)
                // Only the chosen end is replaced; this code does not check that start stays
                // before end.
                if (isStart) viewModel.setDateRange(selectedDate, endDate)
                else viewModel.setDateRange(startDate, selectedDate)
            },
            currentDate.year,
            currentDate.monthValue - 1,
            currentDate.dayOfMonth
        )

        datePickerDialog.datePicker.maxDate = System.currentTimeMillis()
        datePickerDialog.show()
    }

    // The top bar is a plain white Surface rather than a Material top app bar, so
    // statusBarsPadding is applied by hand to keep the title out from under the status bar.
    Scaffold(
        containerColor = bgDark,
        topBar = {
            Surface(color = Color.White, shadowElevation = 0.dp) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .statusBarsPadding()
                        .height(64.dp)
                        .padding(horizontal = 16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Pops this destination off the back stack and returns to the screen that
                    // opened the chart.
                    IconButton(onClick = { navController.popBackStack() }) {
                        Icon(Icons.Default.ArrowBack, contentDescription = null, tint = SaraText)
                    }
                    Spacer(modifier = Modifier.width(8.dp))
                    // The title is uppercased from the route argument, so a gameName of "abc"
                    // shows as "ABC CHART"; maxLines keeps long names to one line.
                    Text(
                        text = gameName.uppercase() + " CHART",
                        color = SaraText,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold,
                        maxLines = 1
                    )
                }
            }
        }
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .padding(innerPadding)
                .fillMaxSize()
        ) {
            // Date filter controls
            Surface(
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth(),
                shape = RoundedCornerShape(20.dp),
                color = Color.White,
                shadowElevation = 2.dp
            ) {
                Column(modifier = Modifier.padding(16.dp)) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Passing true seeds the picker with the start date and makes the
                        // selection replace the start; the end button passes false.
                        ChartDateButton(startDateStr, goldColor) { showDatePicker(true) }
                        Text(
                            text = "to",
                            color = Color.Gray,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Medium
                        )
                        ChartDateButton(endDateStr, goldColor) { showDatePicker(false) }
                    }
                    Spacer(modifier = Modifier.height(16.dp))
                    // The whole tinted strip is clickable; what the range resets to is decided by
                    // resetFilter in the view model.
                    Surface(
                        onClick = { viewModel.resetFilter() },
                        modifier = Modifier.fillMaxWidth(),
                        shape = RoundedCornerShape(12.dp),
                        color = goldColor.copy(alpha = 0.05f)
                    ) {
                        Row(
                            modifier = Modifier.padding(10.dp),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Icon(
                                Icons.Default.Refresh,
                                contentDescription = null,
                                modifier = Modifier.size(16.dp),
                                tint = goldColor
                            )
                            Spacer(modifier = Modifier.width(8.dp))
                            Text(
                                "Reset Filters",
                                color = goldColor,
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Medium
                            )
                        }
                    }
                }
            }

            when {
                // Loading is checked first, so a spinner replaces any old rows while a new range
                // loads, and the empty message cannot flash during a load.
                isLoading -> Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator(color = goldColor)
                }
                // Reached only when loading is false, so an empty list here means the finished
                // load returned no weeks for the range.
                weeklyData.isEmpty() -> Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    Text("No chart data available for this range.", color = Color.DarkGray)
                }
                else -> Row(
                    modifier = Modifier
                        .fillMaxSize()
                        .horizontalScroll(rememberScrollState())
                ) {
                    // A LazyColumn inside a horizontally scrolling Row needs a bounded width,
                    // which the fixed 620dp supplies. It also fits the header and rows, whose
                    // cells add up to 100 + 7 × 74 = 618dp.
                    LazyColumn(
                        modifier = Modifier
                            .width(620.dp)
                            .padding(bottom = 16.dp)
                    ) {
                        // The header is the first lazy item, so it scrolls away with the rows
                        // instead of staying pinned.
                        item {
                            Row(
                                modifier = Modifier
                                    .background(SaraGold)
                                    .padding(vertical = 8.dp)
                            ) {
                                ChartHeaderCell("DATE", 100.dp)
                                // This column order must match the day keys in ChartTableRow, or
                                // headers would sit over the wrong day's cells.
                                listOf("MON", "TUE", "WED", "THU", "FRI", "SAT", "SUN").forEach {
                                    ChartHeaderCell(it, 74.dp)
                                }
                            }
                        }
                        // Weekly chart rows
                        items(weeklyData) { item ->
                            ChartTableRow(item = item, goldColor = goldColor)
                        }
                    }
                }
            }
        }
    }
}

/**
 * Fixed-width white label for the gold header row; its width must equal the matching body cell
 * width so columns line up.
 */
@Composable
fun ChartHeaderCell(text: String, width: Dp) {
    Box(modifier = Modifier.width(width), contentAlignment = Alignment.Center) {
        Text(
            text = text,
            color = Color.White,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = 1.sp
        )
    }
}

/**
 * One week of the table: a 100dp date-range cell followed by seven day cells. Each cell is
 * bordered, so neighbouring cells form the grid lines.
 */
@Composable
fun ChartTableRow(item: WeeklyChartItem, goldColor: Color) {
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .border(0.2.dp, Color.Gray.copy(alpha = 0.3f)),
        color = Color.White
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Column(
                modifier = Modifier
                    .width(100.dp)
                    .height(80.dp)
                    .background(Color(0xFFFAFAFA))
                    .border(0.2.dp, Color.Gray.copy(alpha = 0.3f)),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The week's start and end are shown exactly as the model's strings, with no
                // reformatting by the screen's date formatter.
                Text(item.startDate, color = Color.Black, fontSize = 11.sp, fontWeight = FontWeight.Medium)
                Text("TO", color = Color.DarkGray, fontSize = 9.sp, fontWeight = FontWeight.Bold)
                Text(item.endDate, color = Color.Black, fontSize = 11.sp, fontWeight = FontWeight.Medium)
            }
            // These strings are the lookup keys into item.days; a week whose map lacks a key, or
            // uses another spelling or case, shows that day as "-".
            val days = listOf("MON", "TUE", "WED", "THU", "FRI", "SAT", "SUN")
            val cellWidth = 74.dp
            for (day in days) {
                // A null result from the lookup is passed through, and ChartDayCell draws it as an
                // empty day.
                ChartDayCell(item.days[day], cellWidth, goldColor)
            }
        }
    }
}

/**
 * Renders one day's open, jodi and close stacked in an 80dp-high cell, the same height as the date
 * column so rows stay even.
 */
@Composable
fun ChartDayCell(
    data: DayData?,
    width: Dp,
    goldColor: Color,
) {
    Column(
        modifier = Modifier
            .width(width)
            .height(80.dp)
            .border(0.2.dp, Color.Gray.copy(alpha = 0.2f)),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        if (data != null) {
            // A missing open or close shows as three asterisks and a missing jodi as two, so a
            // partly published day keeps its layout.
            val openStr = data.open ?: "***"
            Text(text = openStr, color = Color.DarkGray, fontSize = 11.sp, fontWeight = FontWeight.SemiBold)
            // The colour is decided from the raw jodi before the placeholder is substituted; a
            // null jodi is therefore never red.
            val isRed = isRedJodi(data.jodi)
            val jodiStr = data.jodi ?: "**"
            Text(
                text = jodiStr,
                color = if (isRed) Color(0xFFEF4444) else goldColor,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold
            )
            val closeStr = data.close ?: "***"
            Text(text = closeStr, color = Color.DarkGray, fontSize = 11.sp, fontWeight = FontWeight.SemiBold)
        } else {
            // Drawn when the week has no entry at all for this weekday, unlike the asterisks used
            // for a day whose entry has missing fields.
            Text("-", color = Color.Gray, fontSize = 16.sp)
        }
    }
}

/**
 * Tappable pill showing one formatted date; the caller's onClick decides which end of the range
 * its picker edits.
 */
@Composable
fun ChartDateButton(dateStr: String, goldColor: Color, onClick: () -> Unit) {
    Surface(
        onClick = onClick,
        shape = RoundedCornerShape(12.dp),
        color = goldColor.copy(alpha = 0.05f),
        border = BorderStroke(1.dp, goldColor.copy(alpha = 0.1f))
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.padding(horizontal = 14.dp, vertical = 10.dp)
        ) {
            Icon(
                Icons.Default.DateRange,
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = goldColor
            )
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = dateStr,
                color = goldColor,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium
            )
        }
    }
}

// A jodi is red when both digits are equal or differ by 5.
fun isRedJodi(jodi: String?): Boolean {
    // Anything that is not exactly two characters is rejected, and so is the "**" placeholder. The
    // null check also lets the compiler treat jodi as non-null below.
    if (jodi.isNullOrEmpty() || jodi.length != 2 || jodi.contains("*")) return false
    // A non-digit character makes the whole value not red instead of throwing.
    val digit1 = jodi[0].digitToIntOrNull() ?: return false
    val digit2 = jodi[1].digitToIntOrNull() ?: return false
    val diff = kotlin.math.abs(digit1 - digit2)
    // Worked cases: "44" has equal digits and is red; "27" and "72" differ by 5 and are red; "12"
    // differs by 1 and is not.
    return digit1 == digit2 || diff == 5
}
