package audio.analysis;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/**
 * The speaker test hears a tone through AudioCalculator: a recorded sine reads back at its
 * frequency, silence reads 0 Hz.
 */
public class AudioCalculatorTest {
    private static byte[] sine(double hz, int samples) {
        byte[] pcm = new byte[samples * 2];
        for (int i = 0; i < samples; i++) {
            short s = (short) (Math.sin(2 * Math.PI * hz * i / 44100.0) * 12000);
            pcm[2 * i] = (byte) (s & 0xff);
            pcm[2 * i + 1] = (byte) ((s >> 8) & 0xff);
        }
        return pcm;
    }

    @Test
    public void toneReadsBackAtItsFrequency() {
        AudioCalculator calculator = new AudioCalculator(sine(5000, 4410), 44100);
        assertEquals(5000, calculator.getFrequency(), 50);
        assertEquals(12000, calculator.getAmplitude(), 5);
    }

    @Test
    public void silenceHasNoFrequency() {
        assertEquals(0.0, new AudioCalculator(new byte[8820], 44100).getFrequency(), 0.0);
    }
}
