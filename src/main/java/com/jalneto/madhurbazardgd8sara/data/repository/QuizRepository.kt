package com.jalneto.madhurbazardgd8sara.data.repository

/** The question bank of the on-device quiz; each question's category is a subject title of the quiz home. */
object QuizRepository {
    /**
     * The number is the 0-based index of the right option, e.g. 1 in the first question picks "New
     * Delhi". There are six categories of four questions each, 24 in all.
     */
    private val questions = listOf(
        QuizQuestion("What is the capital of India?", listOf("Mumbai", "New Delhi", "Kolkata", "Chennai"), 1, "General Knowledge"),
        QuizQuestion("How many days are there in a leap year?", listOf("365", "364", "366", "360"), 2, "General Knowledge"),
        QuizQuestion("Which is the national animal of India?", listOf("Lion", "Elephant", "Tiger", "Peacock"), 2, "General Knowledge"),
        QuizQuestion("How many colours does a rainbow have?", listOf("Five", "Six", "Seven", "Eight"), 2, "General Knowledge"),
        QuizQuestion("Which planet is known as the Red Planet?", listOf("Venus", "Mars", "Jupiter", "Saturn"), 1, "Science"),
        QuizQuestion("What gas do plants take in from the air?", listOf("Oxygen", "Nitrogen", "Carbon dioxide", "Hydrogen"), 2, "Science"),
        QuizQuestion("What is the boiling point of water at sea level?", listOf("90 °C", "100 °C", "110 °C", "120 °C"), 1, "Science"),
        QuizQuestion("Which organ pumps blood through the body?", listOf("Lungs", "Liver", "Heart", "Kidney"), 2, "Science"),
        QuizQuestion("Who was the first Prime Minister of India?", listOf("Jawaharlal Nehru", "Sardar Patel", "Indira Gandhi", "Rajendra Prasad"), 0, "History"),
        QuizQuestion("In which year did India become independent?", listOf("1945", "1947", "1950", "1952"), 1, "History"),
        QuizQuestion("Who built the Taj Mahal?", listOf("Akbar", "Babur", "Shah Jahan", "Aurangzeb"), 2, "History"),
        QuizQuestion("Where did the Dandi March end?", listOf("Dandi", "Sabarmati", "Porbandar", "Surat"), 0, "History"),
        QuizQuestion("How many players does a cricket team field?", listOf("9", "10", "11", "12"), 2, "Sports"),
        QuizQuestion("In which sport is the term 'love' used?", listOf("Tennis", "Football", "Hockey", "Golf"), 0, "Sports"),
        QuizQuestion("How many rings are on the Olympic flag?", listOf("Four", "Five", "Six", "Seven"), 1, "Sports"),
        QuizQuestion("What is India's national game often said to be?", listOf("Cricket", "Kabaddi", "Hockey", "Football"), 2, "Sports"),
        QuizQuestion("What is 12 × 12?", listOf("124", "144", "132", "154"), 1, "Maths"),
        QuizQuestion("What is the square root of 81?", listOf("7", "8", "9", "10"), 2, "Maths"),
        QuizQuestion("How many sides does a hexagon have?", listOf("Five", "Six", "Seven", "Eight"), 1, "Maths"),
        QuizQuestion("What is 15% of 200?", listOf("20", "25", "30", "35"), 2, "Maths"),
        QuizQuestion("Which is the longest river in India?", listOf("Yamuna", "Godavari", "Ganga", "Narmada"), 2, "Geography"),
        QuizQuestion("Which is the largest ocean?", listOf("Atlantic", "Indian", "Arctic", "Pacific"), 3, "Geography"),
        QuizQuestion("Which desert lies in Rajasthan?", listOf("Thar", "Sahara", "Gobi", "Kalahari"), 0, "Geography"),
        QuizQuestion("Which is the highest mountain in the world?", listOf("K2", "Everest", "Kangchenjunga", "Lhotse"), 1, "Geography"),
    )

    /**
     * The whole bank in its fixed order, grouped by category.
     */
    fun getQuestions(): List<QuizQuestion> = questions

    /**
     * Exact, case-sensitive match; an unknown category such as the default subject "Random" gives
     * an empty list.
     */
    fun getQuestionsByCategory(category: String): List<QuizQuestion> = questions.filter { it.category == category }
}
