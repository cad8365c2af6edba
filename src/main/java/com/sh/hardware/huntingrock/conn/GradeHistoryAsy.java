package com.sh.hardware.huntingrock.conn;

import com.sh.hardware.huntingrock.data.GradeData;
import com.sh.hardware.huntingrock.interfaces.OnRequestHttpListener;

import java.util.List;

public class GradeHistoryAsy {

    public static void gradeHistory(OnRequestHttpListener<List<GradeData>> listener) {
    }
}
