/*
 * Builds the chart screen for one game time. It reads three state flows from the view model
 * (loading, weekly rows and a suggested digit) and asks the view model to load data once when the
 * screen enters composition. While loading is true it shows a spinner. Once loading ends it shows
 * a card with the suggested digit above a table that scrolls sideways. The table's header row
 * stays pinned while its date and seven day columns scroll vertically. StarlineHeaderCell draws
 * each header label at a fixed width, and every data row must repeat those widths so the columns
 * line up.
 */
package com.jalneto.madhurbazardgd8sara.ui.screens

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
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
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.jalneto.madhurbazardgd8sara.data.model.WeeklyChartItem
import com.jalneto.madhurbazardgd8sara.ui.theme.SaraBg
import com.jalneto.madhurbazardgd8sara.ui.theme.SaraGold
import com.jalneto.madhurbazardgd8sara.ui.theme.SaraText
import com.jalneto.madhurbazardgd8sara.viewmodel.StarlineChartViewModel

/**
 * The opt-in is required because stickyHeader, used for the table's pinned header, is an
 * experimental foundation API.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun StarlineChartScreen(
    navController: NavController,
    gameTime: String,
    vm: StarlineChartViewModel = viewModel()
) {
    // collectAsState subscribes to the view model's flows, and every new value recomposes this
    // screen. The loading value decides whether the spinner or the content branch is drawn.
    val loading          by vm.loading.collectAsState()
    val weeklyData       by vm.weeklyData.collectAsState()
    // The suggested digit is nullable, and the card shows "-" in its place while it is null.
    val predictionNumber by vm.predictionNumber.collectAsState()

    // Local aliases for the theme colors, reused by the spinner, card, badge and day cells below.
    val goldColor = SaraGold
    val bgColor   = SaraBg

    // The result is keyed on gameTime, so the string is rebuilt only when gameTime changes. Only
    // "+" and "%20" become spaces before the text is upper-cased. For example, "10:00%20pm"
    // becomes "10:00 PM".
    val gameTimeStr = remember(gameTime) {
        gameTime.replace("+", " ").replace("%20", " ").uppercase()
    }

    // The effect is keyed on Unit, so it runs once each time the screen enters composition, not on
    // every recomposition. It passes the raw gameTime to loadData, not the formatted title string.
    LaunchedEffect(Unit) { vm.loadData(gameTime) }

    Scaffold(
        topBar = {
            Surface(color = Color.White, shadowElevation = 0.dp) {
                // statusBarsPadding comes before height, so the 64dp height applies below the
                // status bar inset. The bar's total height is therefore the inset plus 64dp.
                Row(
                    modifier = Modifier.fillMaxWidth().statusBarsPadding().height(64.dp)
                        .padding(horizontal = 16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Back navigation pops this screen off the NavController's back stack.
                    IconButton(onClick = { navController.popBackStack() }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                    // The title is the formatted game time followed by the word CHART.
                    Text(
                        "$gameTimeStr CHART",
                        modifier = Modifier.padding(start = 8.dp),
                        color = SaraText,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
            }
        },
        containerColor = bgColor
    ) { padding ->
        if (loading) {
            // The Scaffold padding keeps the centered spinner clear of the top bar.
            Box(
                modifier = Modifier.fillMaxSize().padding(padding),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator(color = goldColor)
            }
        } else {
            // Scaffold padding is applied before fillMaxSize, so the content fills only the area
            // below the top bar.
            Column(modifier = Modifier.padding(padding).fillMaxSize()) {
                // The card holding the suggested digit and a star badge is drawn only after
                // loading is done.
                Surface(
                    modifier = Modifier.padding(16.dp).fillMaxWidth(),
                    shape = RoundedCornerShape(20.dp),
                    color = Color.White,
                    shadowElevation = 2.dp
                ) {
                    // The row holds the label-and-digit column followed by the star badge.
                    Row(
                        modifier = Modifier.padding(20.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Column {
                            Text(
                                "Suggested Digit",
                                color = Color.Gray,
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Medium
                            )
                            // The digit is shown as "-" when predictionNumber is null.
                            Text(
                                predictionNumber ?: "-",
                                color = goldColor,
                                fontSize = 28.sp,
                                fontWeight = FontWeight.Bold
                            )
                        }
                        // The badge is a 48dp circle filled with the gold color at 10% alpha, with
                        // a 24dp gold star centered in it.
                        Box(
                            modifier = Modifier.size(48.dp)
                                .background(goldColor.copy(alpha = 0.1f), CircleShape),
                            contentAlignment = Alignment.Center
                        ) {
                            Icon(
                                Icons.Filled.Star,
                                contentDescription = null,
                                modifier = Modifier.size(24.dp),
                                tint = goldColor
                            )
                        }
                    }
                }
                // The chart is wider than the screen, so it scrolls sideways.
                Box(modifier = Modifier.fillMaxSize().horizontalScroll(rememberScrollState())) {
                    // The width 700 is the sum of the header cells: 140 for DATE plus seven day
                    // columns of 80 each (140 + 7 × 80 = 700). Changing a cell width or adding a
                    // column means updating this value, or the rows and header will be clipped or
                    // leave a gap inside the horizontal scroll.
                    LazyColumn(modifier = Modifier.width(700.dp).fillMaxHeight()) {
                        // The header stays pinned to the top of the LazyColumn while the rows
                        // scroll under it.
                        stickyHeader {
                            // fillMaxWidth here spans the LazyColumn's fixed 700dp width, so the
                            // header background covers every column.
                            Row(
                                Modifier.fillMaxWidth()
                                    .background(Color(0xFF2A2200))
                                    .padding(vertical = 9.dp)
                            ) {
                                // These widths (140 for DATE, 80 for each day) must match the cell
                                // widths in each data row, or the headers drift away from their
                                // columns.
                                StarlineHeaderCell("DATE", 140.dp)
                                StarlineHeaderCell("MON", 80.dp)
                                StarlineHeaderCell("TUE", 80.dp)
                                StarlineHeaderCell("WED", 80.dp)
                                StarlineHeaderCell("THU", 80.dp)
                                StarlineHeaderCell("FRI", 80.dp)
                                StarlineHeaderCell("SAT", 80.dp)
                                StarlineHeaderCell("SUN", 80.dp)
                            }
                        }
                        // With an empty list, this message becomes the only item under the header,
                        // since items(weeklyData) then adds nothing.
                        if (weeklyData.isEmpty()) {
                            item {
                                Text(
                                    "No data available",
                                    modifier = Modifier.padding(16.dp),
                                    color = Color.Gray
                                )
                            }
                        }
                        // Each row lays out the date column followed by seven day cells in the same
                        // order as the header, Monday through Sunday.
                        items(weeklyData) { item: WeeklyChartItem ->
                            Row(
                                Modifier.fillMaxWidth().padding(vertical = 1.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // The date cell stacks item.d in bold dark text above item.m in gray,
                                // and is vertically centered within the row.
                                Column(
                                    Modifier.width(140.dp).padding(vertical = 2.5.dp).fillMaxHeight(),
                                    verticalArrangement = Arrangement.Center
                                ) {
                                    // The explicit lineHeight keeps the bold date line compact
                                    // above the gray second line.
                                    Text(
                                        item.d, color = SaraText, fontSize = 11.5.sp,
                                        fontWeight = FontWeight.Bold, lineHeight = 13.5.sp
                                    )
                                    Text(
                                        item.m, color = Color.Gray, fontSize = 10.5.sp,
                                        fontWeight = FontWeight.SemiBold
                                    )
                                }
                                // Monday cell. It uses a transparent background when the value is
                                // "—" and a tinted rounded background otherwise. background is
                                // applied before padding, so the tint covers the text plus 5dp on
                                // each side and 2dp top and bottom.
                                Box(
                                    Modifier.width(80.dp).fillMaxHeight().padding(2.dp),
                                    contentAlignment = Alignment.Center
                                ) {
                                    Text(
                                        item.mon, color = goldColor, fontSize = 15.sp,
                                        fontWeight = FontWeight.Black,
                                        modifier = Modifier.background(
                                            if (item.mon == "—") Color.Transparent else Color(0x2AE8C53A),
                                            RoundedCornerShape(3.dp)
                                        ).padding(horizontal = 5.dp, vertical = 2.dp)
                                    )
                                }
                                // Tuesday cell. The seven day cells are identical except for the
                                // field they read, so any change to size, color or the "—" rule
                                // has to be made in all seven.
                                Box(
                                    Modifier.width(80.dp).fillMaxHeight().padding(2.dp),
                                    contentAlignment = Alignment.Center
                                ) {
                                    Text(
                                        item.tue, color = goldColor, fontSize = 15.sp,
                                        fontWeight = FontWeight.Black,
                                        modifier = Modifier.background(
                                            if (item.tue == "—") Color.Transparent else Color(0x2AE8C53A),
                                            RoundedCornerShape(3.dp)
                                        ).padding(horizontal = 5.dp, vertical = 2.dp)
                                    )
                                }
                                Box(
                                    Modifier.width(80.dp).fillMaxHeight().padding(2.dp),
                                    contentAlignment = Alignment.Center
                                ) {
                                    // Wednesday reads item.wed, with the same placeholder check as
                                    // the other day cells.
                                    Text(
                                        item.wed, color = goldColor, fontSize = 15.sp,
                                        fontWeight = FontWeight.Black,
                                        modifier = Modifier.background(
                                            if (item.wed == "—") Color.Transparent else Color(0x2AE8C53A),
                                            RoundedCornerShape(3.dp)
                                        ).padding(horizontal = 5.dp, vertical = 2.dp)
                                    )
                                }
                                Box(
                                    Modifier.width(80.dp).fillMaxHeight().padding(2.dp),
                                    contentAlignment = Alignment.Center
                                ) {
                                    // Thursday reads item.thu; the cell has a fixed 80dp width.
                                    Text(
                                        item.thu, color = goldColor, fontSize = 15.sp,
                                        fontWeight = FontWeight.Black,
                                        modifier = Modifier.background(
                                            if (item.thu == "—") Color.Transparent else Color(0x2AE8C53A),
                                            RoundedCornerShape(3.dp)
                                        ).padding(horizontal = 5.dp, vertical = 2.dp)
                                    )
                                }
                                Box(
                                    Modifier.width(80.dp).fillMaxHeight().padding(2.dp),
                                    contentAlignment = Alignment.Center
                                ) {
                                    // Friday reads item.fri, which is the fifth day column in
                                    // header order.
                                    Text(
                                        item.fri, color = goldColor, fontSize = 15.sp,
                                        fontWeight = FontWeight.Black,
                                        modifier = Modifier.background(
                                            if (item.fri == "—") Color.Transparent else Color(0x2AE8C53A),
                                            RoundedCornerShape(3.dp)
                                        ).padding(horizontal = 5.dp, vertical = 2.dp)
                                    )
                                }
                                Box(
                                    Modifier.width(80.dp).fillMaxHeight().padding(2.dp),
                                    contentAlignment = Alignment.Center
                                ) {
                                    // Saturday reads item.sat, with the tint skipped only for the
                                    // exact "—" string.
                                    Text(
                                        item.sat, color = goldColor, fontSize = 15.sp,
                                        fontWeight = FontWeight.Black,
                                        modifier = Modifier.background(
                                            if (item.sat == "—") Color.Transparent else Color(0x2AE8C53A),
                                            RoundedCornerShape(3.dp)
                                        ).padding(horizontal = 5.dp, vertical = 2.dp)
                                    )
                                }
                                Box(
                                    Modifier.width(80.dp).fillMaxHeight().padding(2.dp),
                                    contentAlignment = Alignment.Center
                                ) {
                                    // Sunday is the last cell. It closes the row at 140 + 7 × 80 =
                                    // 700dp, which matches the LazyColumn width.
                                    Text(
                                        item.sun, color = goldColor, fontSize = 15.sp,
                                        fontWeight = FontWeight.Black,
                                        modifier = Modifier.background(
                                            if (item.sun == "—") Color.Transparent else Color(0x2AE8C53A),
                                            RoundedCornerShape(3.dp)
                                        ).padding(horizontal = 5.dp, vertical = 2.dp)
                                    )
                                }
                            }
                            // The divider sits inside the items lambda, so one is drawn under
                            // every row, including the last one.
                            HorizontalDivider(color = Color.DarkGray)
                        }
                    }
                }
            }
        }
    }
}

/**
 * Draws one header label in white bold text with 1sp letter spacing, centered in a box of the
 * width the caller passes.
 */
@Composable
fun StarlineHeaderCell(label: String, width: Dp) {
    // The caller-supplied width fixes the column's size, and the label is centered within it
    // whatever its length.
    Box(Modifier.width(width), contentAlignment = Alignment.Center) {
        Text(
            text = label, color = Color.White, fontSize = 12.sp,
            fontWeight = FontWeight.Bold, letterSpacing = 1.sp
        )
    }
}
