/*
 * Appends text lines to one file at a time in the owner LogManager's logDir. Open creates the file
 * and any missing directories and opens an appending writer. WriteLine writes and flushes each
 * line. CloseWriter releases everything, so open can then be called again with another name.
 */
package galsaTo.randomItem.logging;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import codec.StringDecoder;

class FileLogger {
    final LogManager owner;
    private String fileName;
    private File logFile;
    private BufferedWriter writer = null;

    FileLogger(LogManager owner) {
        this.owner = owner;
    }

    // 파일 닫고 writer, fileName, logFile 모두 null 처리
    boolean closeWriter() {
        // All three fields are cleared even when close fails, so the logger always ends closed and
        // the method always returns true.
        if (writer != null) {
            try {
                writer.close();
            } catch (IOException e) {
                AppLogger.info(StringDecoder.decryptSeedMiddle( new byte[]{}, (byte)115, new byte[]{}), e.getMessage());
            }
        }
        writer = null;
        fileName = null;
        logFile = null;

        return true;
    }

    // 실제 로그 저장하는 File 객체 반환
    File getLogFile() {
        return logFile;
    }

    // writer 상태와 파일 존재 여부 확인
    boolean isOpen() {
        // The short-circuit skips logFile when writer is null; a file deleted after opening makes
        // this report false.
        return writer != null && logFile.exists();
    }

    // 현재 writer에서 사용하는 파일 이름 반환
    String getFileName() {
        return fileName;
    }

    // writer를 초기화하고 로그 파일 열기
    boolean open(String fileName) {
        // The name and file are set before anything can fail, but each false return goes through
        // closeWriter, which clears them again.
        this.fileName = fileName;
        logFile = new File(owner.logDir, fileName);
        if (!logFile.exists()) {
            try {
                File parent = logFile.getParentFile();
                if (!parent.exists()) parent.mkdirs();
                logFile.createNewFile();
            } catch (IOException e) {
                AppLogger.info(StringDecoder.decryptSeedMiddle( new byte[]{}, (byte)115, new byte[]{}), e.getMessage());
                closeWriter();
                return false;
            }
        }

        // Passing true to FileWriter keeps existing content, so reopening the same name continues
        // that file.
        try {
            // append 모드
            writer = new BufferedWriter(new FileWriter(logFile, true));
        } catch (Exception e) {
            AppLogger.info(StringDecoder.decryptSeedMiddle( new byte[]{}, (byte)115, new byte[]{}), e.getMessage());
            closeWriter();
            return false;
        }

        return true;
    }

    // 한 줄 로그를 기록하고 새 줄로 넘어가는 메소드
    void writeLine(String line) {
        // Requires a successful open first, because writer is null otherwise. Flushing on each
        // call puts every line on disk before returning, and an IOException discards that line
        // without any report.
        try {
            writer.write(line);
            writer.newLine();
            writer.flush();
        } catch (IOException e) {}
    }
}
