#!/bin/sh
# Remakes the digits-in-noise sounds and src/main/assets/dintestConfig.json (not run by the build).
# Needs espeak-ng and sox (with ogg/vorbis). Run from anywhere: sh build/make-sounds.sh
#
# SoundPlayer plays digits and noise as two SoundPool streams at full gain, so the SNR is the
# level of the digit file against the noise file. Level L (0, -2, ... -52 dB) is a digit whose
# RMS is L dB below the noise's RMS, played with the noise file of key "0db". -52 is the lowest
# level a FULL test (24 trials, 4 dB steps on trials 1-3, 2 dB after) reaches with all answers
# right. A positive level L plays the 0 dB digit over the same noise lowered by L dB (keys "-2db"
# ... "-18db"), so the staircase reaches +18 dB, just past the score scale's upper limit (+17.7).
set -e
cd "$(dirname "$0")/.."

ASSETS=src/main/assets
DIR=sounds/za                  # path inside the assets
REF=-25                        # RMS (dBFS) of the noise and of a digit at 0 dB
LOWEST=-52
NOISE_LOWEST=-18               # lowest noise level, for the highest positive level
VOICE=en-gb
RATE=16000
Q=2                            # vorbis quality
WORDS="zero one two three four five six seven eight nine"

TMP=$(mktemp -d)
trap 'rm -rf "$TMP"' EXIT
rm -rf "$ASSETS/$DIR"
mkdir -p "$ASSETS/$DIR/digits"

rms() { sox "$1" -n stats 2>&1 | awk '/RMS lev dB/ {print $4}'; }
name() { if [ "$1" -lt 0 ]; then echo "m$((-$1))db"; else echo "${1}db"; fi; }

# Noise: white noise shaped roughly like the digits' long-term spectrum (flat to ~700 Hz, then
# falling), 5 s (a triplet lasts at most ~3.5 s), short fades, RMS at REF.
sox -R -n -r $RATE -c 1 -b 16 "$TMP/noise.wav" synth 5 whitenoise \
    highpass 200 lowpass -1 700 lowpass 3500 fade 0.05 5 0.05
G=$(awk -v r="$(rms "$TMP/noise.wav")" -v ref=$REF 'BEGIN {print ref - r}')

JSON="$ASSETS/dintestConfig.json"
{
    printf '{\n  "za": {\n    "dichotic": {\n      "has_positions": false,\n      "file_type": "asset"'
    d=0
    for w in $WORDS; do
        espeak-ng -v $VOICE -s 150 -w "$TMP/raw.wav" "$w"
        # mono, 16-bit, silence trimmed at both ends (at 0.1%: 1% cuts the weak /th/ of "three"
        # and the final /t/ of "eight"), resampled
        sox "$TMP/raw.wav" -c 1 -b 16 "$TMP/$w.wav" \
            silence 1 0.01 0.1% reverse silence 1 0.01 0.1% reverse rate $RATE
        G0=$(awk -v r="$(rms "$TMP/$w.wav")" -v ref=$REF 'BEGIN {print ref - r}')
        printf ',\n      "%s": {' $d
        L=0
        sep=''
        while [ $L -ge $LOWEST ]; do
            f="$DIR/digits/${w}_$(name $L).ogg"
            sox "$TMP/$w.wav" -C $Q "$ASSETS/$f" gain "$(awk -v g="$G0" -v l=$L 'BEGIN {print g + l}')"
            printf '%s\n        "%sdb": "%s"' "$sep" $L "$f"
            sep=','
            L=$((L - 2))
        done
        printf '\n      }'
        d=$((d + 1))
    done
    printf '\n    },\n    "noise": {\n      "file_type": "asset"'
    L=0
    while [ $L -ge $NOISE_LOWEST ]; do
        f="$DIR/noise_$(name $L).ogg"
        sox "$TMP/noise.wav" -C $Q "$ASSETS/$f" gain "$(awk -v g="$G" -v l=$L 'BEGIN {print g + l}')"
        printf ',\n      "%sdb": "%s"' $L "$f"
        L=$((L - 2))
    done
    printf '\n    }\n  }\n}\n'
} > "$JSON"
echo "wrote $JSON and $(find "$ASSETS/$DIR" -type f | wc -l) files, $(find "$ASSETS/$DIR" -type f -exec cat {} + | wc -c) bytes"
